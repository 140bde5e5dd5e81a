/*
 * Three near-identical launch helpers run a suspending block on Dispatchers.IO in the scope of a
 * view model, activity or fragment, so the work is cancelled with that owner; any Exception is
 * printed, logged and handed to error.
 */
package com.easy.core.kt

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.easy.core.ui.base.BaseActivity
import ui.base.BaseVisibleFragment as BaseFragment
import com.easy.core.ui.base.BaseViewModel
import logging.LiveLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 在IO线程执行block，出现异常时回调error
 */
fun BaseViewModel.launch(
    block: suspend () -> Unit,
    error: suspend (Throwable) -> Unit,
) {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            LiveLog.info("launch: error ${Unit}")
            // error also runs on the IO dispatcher, so UI work inside it needs a switch to the
            // main thread.
            error(e)
        }
    }
}

/**
 * 在IO线程执行block，出现异常时回调error
 */
fun BaseActivity.launch(
    block: suspend () -> Unit,
    error: suspend (Throwable) -> Unit,
) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            LiveLog.info("launch: error ${Unit}")
            error(e)
        }
    }
}

/**
 * 在IO线程执行block，出现异常时回调error
 */
fun BaseFragment.launch(
    block: suspend () -> Unit,
    error: suspend (Throwable) -> Unit,
) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            // Scope cancellation raises CancellationException, which is an Exception, so error
            // also fires when the fragment's lifecycle ends mid-block.
            e.printStackTrace()
            LiveLog.info("launch: error ${Unit}")
            error(e)
        }
    }
}
