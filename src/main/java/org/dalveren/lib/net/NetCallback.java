/*
 * Turns Retrofit callbacks for ApiResult responses into one onSuccess/onError pair. Transport
 * failures, non-200 codes, empty bodies, bodies with both success flags false and missing data are
 * all screened before the payload reaches onSuccess. When built with a LifecycleOwner the callback
 * observes that lifecycle: onDestroy sets destroyed so late results are dropped. Both completion
 * methods remove the observer in a finally block.
 */
package org.dalveren.lib.net;

import androidx.lifecycle.LifecycleOwner;

import okhttp3.HttpUrl;
import lifecycle.LifecycleCallbacks;
import logging.LiveLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.dalveren.lib.bean.ApiResult;

import toast.ToastUtil;

/**
 * 描述:统一处理网络请求结果的封装
 */
public abstract class NetCallback<T> implements Callback<ApiResult<T>>, LifecycleCallbacks {
    /**
     * 接收 LifecycleOwner
     */
    LifecycleOwner lifecycleOwner;
    /**
     * Set only in onDestroy and never reset; both completion methods check it before calling
     * onError or onSuccess.
     */
    boolean destroyed=false;

    /**
     * Leaves lifecycleOwner null, so nothing is registered, destroyed never becomes true and
     * results are always delivered.
     */
    @Deprecated
    public NetCallback() {
    }

    /**
     * 构造时传入 LifecycleOwner 并注册生命周期监听
     */
    public NetCallback(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override public void onCrete() {

    }

    @Override public void onStart() {

    }

    @Override public void onResume() {

    }

    @Override public void onPause() {

    }

    @Override public void onStop() {

    }

    /**
     * 在 onDestroy 中解除注册并置空引用
     */
    @Override
    public void onDestroy() {
        destroyed = true ;
        unregisterFromLifecycle();
        // Cleared only after unregistering, because unregisterFromLifecycle skips removal once
        // this is null; afterwards the callback no longer references the owner.
        lifecycleOwner=null;
    }

    @Override public void onAny() {

    }

    @Override public void onFailure(Call<ApiResult<T>> call, Throwable t) {
        LiveLog.i("onFailure   :   "+t.toString());
        LiveLog.i("onFailure url :  "+call.request().url());
        try {
            if (!destroyed) {
                onError("-9999", "网络连接失败,请检查网络连接");
            }
        }finally {
            // Runs even if onError throws, so the observer is removed on this failure path too.
            unregisterFromLifecycle();
        }
    }

    @Override public void onResponse(Call<ApiResult<T>> call, Response<ApiResult<T>> response) {
        HttpUrl url = call.request().url();
        LiveLog.i("onResponse 请求消息");
        LiveLog.i("-----------------------");
        LiveLog.i(call.request().method()+" : "  +url.toString());

        if (response != null && response.body() != null) {
            LiveLog.i("response summary: success=" + response.body().isSuccess()
                    + ", succee=" + response.body().isSuccee()
                    + ", msg=" + response.body().getMsg()
                    + ", dataType=" + (response.body().getData() == null ? "null" : response.body().getData().getClass().getSimpleName()));
        }

        try {
            if (destroyed) {
                return;
            }

            // Any status other than 200, including other 2xx codes, is reported as -9998.
            if (response == null || response.code() != 200) {
                onError("-9998", "服务器连接异常");
                return;
            }

            ApiResult<T> body = response.body();
            if (body == null) {
                onError("-9997", "服务器返回空响应");
                return;
            }

            // The body passes if either flag is true. When both are false, the status is always
            // 200 at this point, so errCode arrives as "200" together with the server's msg.
            if (!body.isSuccess() && !body.isSuccee()) {
                onError(String.valueOf(response.code()), body.getMsg());
                return;
            }

            if (body.getData() == null && !allowsNullData()) {
                onError("-9997", "服务器返回数据不完整");
                return;
            }

            RuntimeException processingError = null;
            // Only RuntimeExceptions thrown by the subclass are caught and turned into -9996;
            // Errors still propagate, and onError runs outside the catch so its own exceptions
            // aren't swallowed here.
            try {
                onSuccess(body.getData());
            } catch (RuntimeException ex) {
                processingError = ex;
            }

            if (processingError != null) {
                LiveLog.i("Response processing failed: " + processingError);
                onError("-9996", "数据处理失败，请稍后重试");
            }
        } finally {
            unregisterFromLifecycle();
        }
    }

    /**
     * Subclasses return true to let onSuccess receive null data instead of getting error -9997.
     */
    protected boolean allowsNullData() {
        return false;
    }

    /**
     * Default handling shows msg as a toast; a null msg, which a body without one would pass in,
     * shows nothing.
     */
    public void onError(String errCode,String msg) {
        if (msg != null) {
            ToastUtil.show(msg);
        }
    }

    /**
     * 取消监听
     */
    private void unregisterFromLifecycle() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    /**
     *成功回调
     */
    abstract public void onSuccess(T result);
}
