/*
 * Downloads a URL asynchronously with OkHttp and streams the body into a target folder, reporting
 * the failure stage, content type, percent progress and finished file through DownloadListener.
 * getInstance lazily creates one shared instance, but the public constructor also allows separate
 * instances, each with its own client. Listener calls run on OkHttp's callback thread. A response
 * whose Content-Type contains "text" is not saved: the listener gets only onContentType, with
 * neither onFileReady nor onError.
 */
package app.common;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import core.TimeHelper;

import com.easy.core.net.ServerSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDownloader {

    private static FileDownloader instance;
    private final OkHttpClient client;

    public static FileDownloader getInstance() {
        if (instance == null) instance = new FileDownloader();
        return instance;
    }

    public FileDownloader() {
        // Every request made through this client passes through the ServerSetting interceptor.
        client = new OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor()).build();
    }

    public void download(String url,String targetFolder, String fileName, DownloadListener listener) {
        // The sign header is the MD5 of a fixed key followed by the current date (yyyyMMdd).
        String sign = AppHelper.md5("<SIGN_KEY>"+TimeHelper.format2Default(TimeHelper.INSTANCE, "yyyyMMdd", null, null, 6, null));
        Request request = new Request.Builder()
            .url(url)
            .addHeader("Content-Type", String.valueOf(MediaType.parse("application/pdf; charset=utf-8")))
            .addHeader("sign", sign)
            .build();
        // enqueue returns at once; the outcome arrives later through the listener.
        client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onError(e,0);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // the response is closed before any error is reported
                    try (Response closingResponse = response) {
                        // Any code other than 200, including other 2xx codes, is reported as stage
                        // 1.
                        if (response.code() != 200) {
                            listener.onError(new IOException("HTTP " + response.code()),1);
                            return;
                        }
                        // A missing header becomes "", which contains no "text", so such a
                        // response is saved as a file.
                        String contentType = response.header("Content-Type", "");
                        listener.onContentType(contentType);
                        if(!contentType.contains("text")){
                            ResponseBody responseBody = response.body();
                            if (responseBody == null) { throw new IOException("Empty download response"); }
                            File directory = new File(targetFolder);
                            // mkdirs can return false when another thread creates the folder at
                            // the same moment, so isDirectory is checked again before failing.
                            if (!directory.isDirectory() && !directory.mkdirs() && !directory.isDirectory()) {throw new IOException("Unable to create download directory"); }

                            File target = new File(directory, fileName);
                            // contentLength is -1 when the length is unknown, so progress is
                            // reported only for a known positive length.
                            long total = responseBody.contentLength();
                            try (InputStream input = responseBody.byteStream();
                                 FileOutputStream output = new FileOutputStream(target)) {
                                byte[] buffer = new byte[8192];
                                int read;
                                long written = 0;
                                while ((read = input.read(buffer)) != -1) {
                                    output.write(buffer, 0, read);
                                    written += read;
                                    if (total > 0) {
                                        // E.g. 4096 of 16384 bytes written gives 25; computing in
                                        // double keeps a long division from truncating to 0.
                                        listener.onProgress((int) (written * 100.0 / total));
                                    }
                                }
                                // A body with no bytes is reported as stage 2, even though the
                                // file was created.
                                if (written == 0) { throw new IOException("Empty downloaded file"); }
                            }
                            // Called after both streams are closed, so the file is complete; an
                            // IOException it throws is also reported as stage 2.
                            listener.onFileReady(target);
                        }
                        return;
                    } catch (Exception e){
                        // Also catches exceptions thrown by the listener's onContentType or
                        // onProgress, which then arrive as stage 2.
                        listener.onError(e,2);
                    }
                }
            }
        );
    }

    public interface DownloadListener {
        /**
         * Stage = 0 请求失败
         * Stage = 1 返回非200状态码
         * Stage = 2 保存失败
         */
        void onError(Exception e,int stage);
        void onContentType(String contentType);
        void onFileReady(File file) throws IOException;
        void onProgress(int percent);
    }

}
