/*
 * Serves as an ActivityResult callback: it splits the returned codedContent text on "|" and either
 * opens QDlginActivity for MainActivity or shows a toast.
 */
package org.dalveren.lib.Activity

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult

/**
 * 处理扫描结果。
 */
internal class ScanResultHandler(val activity: MainActivity) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        handleScanResult(result)
    }

    private fun handleScanResult(it: ActivityResult) {
        try {
            val intent = it.data
            // A missing intent or extra leaves null here, so the !! below throws into the empty
            // catch.
            val scanResult = intent?.getStringExtra("codedContent")
            val str: Array<String> =
                scanResult!!.split("|").toTypedArray()
            // Only a "dalveren|<token>" code opens QDlginActivity; a bare "dalveren" makes str[1]
            // throw, which ends silently.
            if (str[0] == "dalveren") {
                val intent = Intent(activity, QDlginActivity::class.java)
                // For "dalveren|abc", str is ["dalveren", "abc"] and "abc" is passed as qdstr.
                intent.putExtra("qdstr", str[1])
                activity.startActivity(intent)
            } else {
                Toast.makeText(activity, "请扫码网页版示例书库登录码。", Toast.LENGTH_SHORT).show()
            }
        } catch (ee: Exception) {

        }
    }
}
