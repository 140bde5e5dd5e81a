/*
 * Starts activities from anything that can reach a Context. Without a result listener it is a
 * plain startActivity. With one, it registers a one-time launcher on the activity's
 * ActivityResultRegistry, launches, and unregisters when the result arrives.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Gives each registration its own key, openPage#0 then openPage#1, so requests that overlap do not
 * replace each other's callbacks.
 */
private val resultKeys = AtomicInteger()

/**
 * Starts activity cls with bundle as its extras from an activity, a fragment or another context.
 * With onResultListener the started activity's result is delivered to it once.
 */
@JvmOverloads
fun Any.openPage(cls: Class<*>, bundle: Bundle? = null, onResultListener: ((ActivityResult) -> Unit)? = null) {
    // A fragment starts through its activity, so it must be attached.
    val context: Context = when (this) {
        is Fragment -> requireActivity()
        is Context -> this
        else -> throw IllegalArgumentException("$this can not start an activity")
    }
    val intent = Intent(context, cls)
    bundle?.let { intent.putExtras(it) }
    if (onResultListener == null) {
        // Starting from a context that is not an activity needs a new task, or startActivity
        // throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return
    }
    var launcher: ActivityResultLauncher<Intent>? = null
    // The result path needs a ComponentActivity, so a plain Context fails here. This register form
    // has no lifecycle owner: it can be called at any time but must be unregistered by hand.
    launcher = (context as ComponentActivity).activityResultRegistry.register(
        "openPage#" + resultKeys.getAndIncrement(), ActivityResultContracts.StartActivityForResult()
    ) {
        // The launcher is read inside its own callback, hence the var; unregistering after the
        // single result releases the key and the callback.
        launcher?.unregister()
        onResultListener(it)
    }
    launcher.launch(intent)
}

/** openPage for Java and for calls that name the host as the first argument. */
object ActivityNavigator {
    @JvmStatic
    @JvmOverloads
    fun start(host: Any, cls: Class<*>, bundle: Bundle? = null, onResultListener: ((ActivityResult) -> Unit)? = null) {
        host.openPage(cls, bundle, onResultListener)
    }
}
