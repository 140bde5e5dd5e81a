/*
 * Creates Handlers on a given Looper, optionally asynchronous, and builds a coroutine dispatcher
 * on an async main-looper Handler.
 */
package util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher as MainDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // From API 28 on, the static Handler.createAsync is called through reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java
                    .getDeclaredMethod(
                        "createAsync",
                        Looper::class.java
                    )
                    .invoke(null, looper) as Handler
            }
            // Before API 28, the three-argument constructor is tried; if it is missing, a plain
            // synchronous Handler is returned.
            return try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    .newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
        return Handler(looper)
    }

    private fun HandlerDispatcher(handler: Handler): MainDispatcher = handler.asCoroutineDispatcher()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmField
    val mainDispatcher: MainDispatcher? = kotlin.runCatching {
        HandlerDispatcher(
            createHandler(
                Looper.getMainLooper(),
                true
            )
        )
    }.getOrNull()
}
