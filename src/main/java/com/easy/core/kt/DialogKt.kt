/*
 * Starts an Activity from the dialog through its registerForActivity launcher, copying the bundle
 * into the Intent, then forwards one activityResult value to the callback.
 */
package com.easy.core.kt

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseDialogFragment as BaseDialog

/**
 * 跳转到指定的Activity，并在返回时回调结果
 * @param cls Class<*>
 * @param bundle Bundle
 * @param result ActivityResultCallback<ActivityResult?>
 */
fun BaseDialog.open(
    cls: Class<*>,
    bundle: Bundle = Bundle(),
    result: ActivityResultCallback<ActivityResult?> = ActivityResultCallback { }
) {
    registerForActivity.apply {
        val intent = Intent(activity, cls)
        intent.putExtras(bundle)
        launch(intent)
    }
    
    activityResult.observe(this) {
        result.onActivityResult(it)
        // Dropping every observer this dialog owns on activityResult makes the callback one-shot,
        // so later results are ignored.
        activityResult.removeObservers(this)
    }
}
