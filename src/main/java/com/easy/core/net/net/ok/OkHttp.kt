/*
 * Shares one lazily created HttpCompat.
 */
package com.easy.core.net.net.ok

object OkHttp{
    private val mOkHttp:HttpCompat by lazy {
        OkHttpImpl().create()
    }

    @Synchronized
    @JvmStatic
    fun newHttpCompat():HttpCompat {
        return mOkHttp
    }

    /**
     * Returns a new instance on every call, unlike newHttpCompat.
     */
    fun newParamsCompat():ParamsCompat{
        return OkParamsImpl()
    }
}
