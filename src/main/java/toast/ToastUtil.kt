/*
 * Shows short toasts without needing a caller context, reading the application context from
 * AppConfig.holder on every call.
 */
package toast

import android.content.Context
import android.widget.Toast
import com.easy.core.AppConfig

/** Short toasts on the application context. */
object ToastUtil {

    private val context: Context
        get() = AppConfig.holder.appContext

    @JvmStatic
    fun show(msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
