package com.easy.core.net.net;

/**
 *  下载过程的回调
 *
 */
public interface DownloadListener {

    /**
     * 更新工作状态
     *
     * @param current 当前的进度
     */
     void loading(float current );
    /**
     * 开始
     *
     * @param total 本次总共下载内容
     */
     void start(long total );
    /**
     * 完成
     */
     void complete(String  file );
    /**
     * 出错
     *
     * @param exception     异常
     */
     void fail(int code ,Exception exception);
}
