/*
 * Shows a per-second countdown message in a TextView on the main thread, then calls onFinish.
 * start and cancel share the running flag and remainingSeconds, so a start after cancel resumes
 * from the last shown second.
 */
package ui.countdown

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoroutineCountdownTimer(
    private val textView: TextView,
    private val totalSeconds: Int,
    private val onFinish: (() -> Unit)?
) {
    private var job: Job? = null
    private var running = false
    private var remainingSeconds = totalSeconds

    fun start() {
        if (running) return
        running = true
        job = CoroutineScope(Dispatchers.Main).launch {
            // The range includes 0: totalSeconds 3 shows 3, 2, 1, 0, about four seconds before
            // onFinish.
            for (i in remainingSeconds downTo 0) {
                textView.text = "请在($i)秒后重新获取"
                remainingSeconds = i
                delay(1000)
            }
            remainingSeconds = totalSeconds
            running = false
            onFinish?.invoke()
        }
    }

    fun cancel() {
        // remainingSeconds is left as is here, which is what lets start resume.
        job?.cancel()
        job = null
        running = false
    }
}
