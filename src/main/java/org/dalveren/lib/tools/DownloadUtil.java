/*
 * Downloads a URL into a file in the background and reports the content type, progress and the
 * result to an OnDownloadListener. get() hands out one shared instance. Its OkHttp client is built
 * once with the interceptor from ServerSetting. download() adds a sign header and enqueues the
 * request. OkHttp's callback then checks the status and the Content-Type before copying the body
 * in 2048-byte chunks. All listener calls arrive on OkHttp's worker thread, not on the thread that
 * called download().
 */
package org.dalveren.lib.tools;

import com.easy.core.net.ServerSetting;
import core.TimeHelper;
import app.common.AppHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    /**
     * Shared instance built the first time get() is called; the public constructor can still make
     * separate instances.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }


    public DownloadUtil() {
        //  通过new OkHttpClient.Builder()可以设置参数,否则使用默认参数
        okHttpClient = new OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor()).build();
    }


    /**
     * @param url 下载连接
     * @param saveDir 储存下载文件的目录
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir,String fileName, final OnDownloadListener listener){
        // The sign header is the MD5 of a fixed salt string followed by a date string formatted
        // with the yyyyMMdd pattern.
        String md5 = AppHelper.md5("YOUR_SIGN_SALT" + TimeHelper.format2Default(TimeHelper.INSTANCE, "yyyyMMdd", null, null, 6, null));

        // The Content-Type value is the PDF media type, turned into a string by concatenating it
        // with an empty string.
        Request request = new Request.Builder().url(url).addHeader("Content-Type",
                MediaType.parse("application/pdf; charset=utf-8")+"").addHeader("sign",md5).build();


        // enqueue returns at once, so download() finishes before any listener call is made.
        okHttpClient.newCall(request).enqueue(new Callback() {
            // Failures at the network level, such as no connection or a timeout, report error type
            // 0.
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e,0);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // reports type 1 with an empty Exception.
                if (response.code() == 200) {
                    // 只取type
                    String type = response.headers().get("Content-Type");
                    // The listener receives the Content-Type, which may be null, before anything
                    // is written.
                    listener.onDownladType(type);
                    // A type containing "text", such as text/html, is not saved, and neither the
                    // success nor the failure callback fires.
                    if (type != null && type.indexOf("text")>=0)return;
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    // 储存下载文件的目录
                    File dir = new File(saveDir);
                    // If the directory can't be created, the FileOutputStream below throws and the
                    // error is reported as type 2.
                    if (!dir.exists()){
                        dir.mkdirs();
                    }
                    File file = new File(dir, fileName);
                    try {
                        is = response.body().byteStream();
                        // contentLength is -1 when the server sends no length.
                        long total = response.body().contentLength();
                        // Any existing file with this name is truncated and overwritten.
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Percent of bytes received so far; for example, 1024 of 4096 bytes
                            // gives 25. If total is -1 the value is negative, and if it is 0 the
                            // cast yields Integer.MAX_VALUE.
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            listener.onDownloading(progress);
                        }
                        fos.flush();
                        // 下载完成
                        listener.onDownloadSuccess(file);
                    } catch (Exception e) {
                        // Any error while reading or writing, including a null body, reports type
                        // 2.
                        listener.onDownloadFailed(e,2);
                    }finally {
                        // Both streams are closed whether the copy succeeds or fails, and errors
                        // from closing are ignored.
                        try {
                            if (is != null)
                                is.close();
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                        }
                    }
                }else {
                    listener.onDownloadFailed(new Exception(),1);
                }
            }
        });
    }

    /**
     * In onDownloadFailed, type is 0 for a network failure, 1 for a status other than 200, and 2
     * for an error while reading or writing.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载进度
         * @param progress
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e, int type);

        /**
         * 下载类型
         * @param type
         */
        void onDownladType(String type);

    }
}
