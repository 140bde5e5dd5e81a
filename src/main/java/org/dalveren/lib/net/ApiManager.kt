/*
 * Holds two Retrofit proxies of NetOldInterface, built by RetrofitService for two different hosts;
 * HttpManager enqueues its calls on them.
 */
package org.dalveren.lib.net

import com.easy.core.net.net.RetrofitService

object ApiManager {

    var netOldInterface: NetOldInterface = RetrofitService.createService("https://napi.journals.example", NetOldInterface::class.java)
    var netInterface: NetOldInterface = RetrofitService.createService("https://www.journals.example", NetOldInterface::class.java)
}
