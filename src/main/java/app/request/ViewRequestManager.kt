/*
 * Holds the current image request delegate for one view and ties it to the view's window
 * attachment: detaching disposes the delegate and attaching restarts it. replaceDelegate disposes
 * the previous delegate before storing the new one and must run on the main thread.
 */
package app.request

import android.view.View
import androidx.annotation.MainThread
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewTarget 图片加载的请求管理类
 */
class ViewRequestManager(
        private val view: View
): View.OnAttachStateChangeListener {

    private var job: Job? = null
    
    private var isAttached = false
    
    private var delegate: ViewTargetRequestDelegate? = null

    @Synchronized
    fun dispose() {
        job?.cancel()
        // Any pending clearing job is cancelled first. Main.immediate runs the clearing inline
        // when the call is already on the main thread.
        job = GlobalScope.launch(Dispatchers.Main.immediate) { replaceDelegate(null) }
    }

    @MainThread
    fun replaceDelegate(delegate: ViewTargetRequestDelegate?) {
        // The old delegate is disposed before it is swapped out.
        this.delegate?.dispose()
        this.delegate = delegate
    }
    
    override fun onViewDetachedFromWindow(view: View) {
        delegate?.dispose()
    }

    override fun onViewAttachedToWindow(view: View) {
        val delegate = delegate ?: return
        isAttached = true
        delegate.restart()
    }
}
