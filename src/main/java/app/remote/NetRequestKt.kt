/*
 * Runs a suspend request on the IO dispatcher and hands its outcome to callbacks on the main
 * thread. The launch extensions only choose the scope, which is either a lifecycle owner's
 * lifecycleScope or a given CoroutineScope, and then delegate to one of two helpers: launchRequest
 * passes any result through, and launchCommonRequest unwraps an ApiResult and treats a failed one
 * as an exception.
 */
package app.remote

import androidx.lifecycle.lifecycleScope
import com.easy.core.ui.base.BaseActivity
import com.sensorsdata.analytics.android.sdk.exceptions.ConnectErrorException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LiveLog
import org.dalveren.lib.bean.ApiResult
import androidx.lifecycle.LifecycleOwner
import toast.ToastUtil
import java.util.concurrent.CancellationException

fun <T> LifecycleOwner.launchWithOwner(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: suspend (Throwable) -> Unit
) {
    // lifecycleScope cancels this job when the owner is destroyed, so an unfinished request ends
    // through the cancellation rethrow instead of reaching the error callback.
    lifecycleScope.launch(Dispatchers.IO) {
        launchRequest(block, success, error)
    }
}

fun <T> BaseActivity.launchActivity(
    block: suspend () -> ApiResult<T>,
    success: (T?, ApiResult<T>) -> Unit,
    error: suspend (Throwable) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        launchCommonRequest(block, success, error)
    }
}


fun <T> LifecycleOwner.launchCommonWithOwner(
    block: suspend () -> ApiResult<T>,
    success: (T?, ApiResult<T>) -> Unit,
    error: suspend (Throwable) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        launchCommonRequest(block, success, error)
    }
}

/**
 * The caller's scope decides when this request is cancelled.
 */
fun <T> CoroutineScope.launchCommonInScope(
    block: suspend () -> ApiResult<T>,
    success: (T?, ApiResult<T>) -> Unit,
    error: suspend (Throwable) -> Unit
) {
    launch(Dispatchers.IO) {
        launchCommonRequest(block, success, error)
    }
}

suspend fun <T> launchCommonRequest(
    block: suspend () -> ApiResult<T>,
    success: (T?, ApiResult<T>) -> Unit,
    error: suspend (Throwable) -> Unit
) {
    try {
        val result = block.invoke()
        if (result == null) {
            throw IllegalStateException("服务器返回空响应")
        }
        // Either flag being true counts as success, and data may still be null when it is passed
        // on.
        if (result.isSuccess || result.isSuccee) {
            withContext(Dispatchers.Main) {
                // An Exception thrown by success propagates out of withContext and is caught
                // below, so error can run after success has already started.
                success(result.data, result)
            }
        } else {
            // A failed result is thrown so it takes the same catch path as network errors, and a
            // null or blank msg falls back to the generic text.
            throw IllegalStateException(result.msg?.takeIf { it.isNotBlank() } ?: "请求服务失败")
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation from being logged and reported through error.
        throw e
    } catch (e: Exception) {
        LiveLog.i(e.toString())
        withContext(Dispatchers.Main) {
            error(e)
        }
    }
}

/**
 * 网络请求：
 * 1. 请求放在IO线程
 * 2. 结果回调放在主线程
 * 3. 异常捕捉
 */
suspend fun <T> launchRequest(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: suspend (Throwable) -> Unit
) {
    try {
        val result = block.invoke()
        withContext(Dispatchers.Main) {
            success(result)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LiveLog.i(e.toString())
        withContext(Dispatchers.Main) {
            error(e)
        }
    }
}

/**
 * 提示请求错误，异常没有消息时不提示
 */
fun ToastUtil.showNetError(t: Throwable) {
    // When the message is null the function returns before show() is called, so nothing is shown.
    show(
        when (t) {
            is ConnectErrorException -> "网络连接失败, 请检查网络"
            else -> t.message ?: return
        }
    )
}
