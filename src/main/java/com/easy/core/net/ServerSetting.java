/*
 * The property is read on every call, so setting or clearing it takes effect from the next request
 * on. interceptor and urlRewriter both go through rewrite, so OkHttp and Volley requests are
 * redirected the same way.
 */
package com.easy.core.net;

import com.android.volley.toolbox.HurlStack;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The one setting that points every HTTP client of the app at another server (the stand-in server in
 * stubs/server): the system property {@code server.url}, e.g. {@code http://127.0.0.1:8080}. When it is set,
 * every request keeps its path and query and goes to that scheme, host and port; when it is unset, requests go
 * to the URLs written in the code.
 */
public final class ServerSetting {
    public static final String PROPERTY = "server.url";

    private ServerSetting() {
    }

    /** The URL a request for {@code url} goes to. */
    public static String rewrite(String url) {
        String base = System.getProperty(PROPERTY);
        // Null, and URLs not starting with http such as relative ones, come back unchanged.
        if (base == null || base.isEmpty() || url == null || !url.startsWith("http")) {
            return url;
        }
        int host = url.indexOf("://");
        int path = url.indexOf('/', host + 3);
        // path is the first slash after ://, and everything from it, query included, is appended
        // to the property value as given; a URL with no slash after the host gets just a slash.
        return base + (path < 0 ? "/" : url.substring(path));
    }

    /** For OkHttp clients (Retrofit and the download clients). */
    public static Interceptor interceptor() {
        return chain -> {
            Request request = chain.request();
            String url = rewrite(request.url().toString());
            // The request is reused when the URL did not change; otherwise newBuilder keeps its
            // method, headers and body and swaps only the URL.
            return chain.proceed(url.equals(request.url().toString()) ? request : request.newBuilder().url(url).build());
        };
    }

    /** For the Volley queue: {@code new HurlStack(ServerSetting.urlRewriter())}. */
    public static HurlStack.UrlRewriter urlRewriter() {
        return ServerSetting::rewrite;
    }
}
