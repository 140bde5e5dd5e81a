/*
 * Times each OkHttp call from just before proceeding down the chain until proceed returns, then
 * prints the URL and the elapsed wall-clock milliseconds to standard output. The response is
 * passed back unchanged, and a call that throws is not printed.
 */
package com.easy.core.net.net.ok;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkInterceptorRecord implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startMillis = System.currentTimeMillis();
        long receivedResponseAtMillis;

        String httpUrl = request.url().uri().toString();

        Response response = chain.proceed(request);

        receivedResponseAtMillis = System.currentTimeMillis();
        //时间差
        long elapsedMillis = receivedResponseAtMillis - startMillis;
        System.out.println("TTFB:   " + httpUrl + "         :  " + elapsedMillis);
        return response;
    }
}
