package org.dalveren.lib.net

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.easy.core.ui.base.BaseActivity
import ui.base.BaseVisibleFragment as BaseFragment
import com.easy.core.ui.base.BaseViewModel
import logging.LiveLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 挂起请求的执行空间
 * @receiver BaseActivity
 * @param [block] (suspend () -> T?) 挂起方法体
 * @param [success] Function1<T?, Unit> 成功方法返回
 * @param error (suspend (Throwable) -> Unit) 失败方法返回
 */
    fun <T> BaseActivity.launch(
    block: suspend () -> T?,
    success: (T?) -> Unit,
    error: suspend (Throwable) -> Unit
) {
    // Bound to lifecycleScope, so the request is cancelled when the activity is destroyed.
    this.lifecycleScope.launch(Dispatchers.IO) {
        launchRequest(block, success, error)
    }
}

/**
     * 挂起请求的执行空间
     * @receiver BaseFragment
     * @param [block] (suspend () -> T?) 挂起方法体
     * @param [success] Function1<T?, Unit> 成功方法返回
     * @param error (suspend (Throwable) -> Unit) 失败方法返回
     */
    fun <T> BaseFragment.launch(
        block: suspend () -> T?,
        success: (T?) -> Unit,
        error: suspend (Throwable) -> Unit
    ) {
        this.lifecycleScope.launch(Dispatchers.IO) {
            launchRequest(block, success, error)
        }
    }

    fun <T> BaseViewModel.launch(
    block: suspend () -> T?,
    success: (T?) -> Unit,
    error: suspend (Throwable) -> Unit
) {
    // Bound to viewModelScope, so the request is cancelled when the ViewModel is cleared.
    this.viewModelScope.launch(Dispatchers.IO) {
        launchRequest(block, success, error)
    }
}

/**
     * 请求的统一入口
     * @param [block] (suspend () -> T?) 挂起方法体
     * @param [success] 成功时在主线程回调
     * @param error 失败时在主线程回调
     * @return Unit
     */
    suspend fun <T> launchRequest(
        block: suspend () -> T?,
        success: (T?) -> Unit,
        error: suspend (Throwable) -> Unit
    ) {
        // Any exception thrown by block, including from its network call, is caught here, so it
        // reaches the error callback instead of crashing the scope.
        runCatching {
            block()
        }.onSuccess {
            // Block runs on Dispatchers.IO, so the callback is moved to the main thread where it
            // may touch views. A null result from block is still passed to success.
            withContext(Dispatchers.Main) {
                success.invoke(it)
            }
        }.onFailure {
            // The failure is logged on the IO thread before the switch, so it is recorded even if
            // the main-thread handler throws.
            LiveLog.e(it.toString())
            withContext(Dispatchers.Main) {
                error(it)
            }
        }
    }
