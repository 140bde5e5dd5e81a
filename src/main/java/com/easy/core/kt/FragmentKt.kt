/*
 * Fragment counterpart of the dialog open: it builds the Intent from requireContext(), which
 * throws if the fragment is detached, launches it, and passes the next activityResult value to the
 * callback once.
 */
package com.easy.core.kt

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ui.base.BaseVisibleFragment as BaseFragment

/**
 * 跳转到指定的Activity，并在返回时回调结果
 * @param cls Class<*>
 * @param bundle Bundle
 * @param result ActivityResultCallback<ActivityResult?>
 */
fun BaseFragment.open(
    cls: Class<*>,
    bundle: Bundle = Bundle(),
    result: ActivityResultCallback<ActivityResult?> = ActivityResultCallback { }
) {
    registerForActivity.apply {
        val intent = Intent(this@open.requireContext(), cls)
        intent.putExtras(bundle)
        launch(intent)
    }
    
    activityResult.observe(this) {
        result.onActivityResult(it)
        // Removes all observers this fragment owns on activityResult, so each call gets one
        // result.
        activityResult.removeObservers(this)
    }
}
