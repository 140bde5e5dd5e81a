package com.easy.core.net.net.ok;

/**
 *  描述:网络请求回调
 */

public interface OkNetCallback {
    /**
     * 成功
     */
    void onSuccess(String token, String json);

    /**
     * 失败
     * @param error     错误的message
     * @param exception 错误的类型
     */
    void onFailure(String token,String error, String exception);


}
