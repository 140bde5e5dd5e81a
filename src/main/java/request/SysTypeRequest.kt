/*
 * A single request helper for the book language types, run in the fragment's scope through
 * launchCommonWithOwner with a request block, a success block and a failure block.
 */
package request

import androidx.fragment.app.Fragment
import app.remote.AesUtils
import app.remote.ApiClients
import app.remote.launchCommonWithOwner
import com.easy.core.utils.sp.SharedPreferencesUtil
import json.JsonUtils
import org.dalveren.lib.bean.SysTypeEntry

/** The language types of the foreign-book search. */
object SysTypeRequest {

    /**
     * Fetches the types, caches them as JSON under "findSysTypeByBook" and passes them to onResult;
     * on failure onResult gets an empty list and nothing is cached.
     */
    fun fetchBookSysTypes(fragment: Fragment, onResult: (ArrayList<SysTypeEntry>) -> Unit) {
        fragment.launchCommonWithOwner({
            // The request body is an empty map turned into JSON and encrypted with the date-based
            // key.
            ApiClients.instance.webService.findSysTypeByBook(AesUtils.encryptWithDateKey(JsonUtils.toJson(HashMap<String, Any>())))
        }, { list, _ ->
            val types = list ?: ArrayList()
            // requireContext throws if the fragment is detached when the answer arrives.
            SharedPreferencesUtil.putObject(fragment.requireContext(), "findSysTypeByBook", JsonUtils.toJson(types))
            onResult(types)
        }, {
            onResult(ArrayList())
        })
    }
}
