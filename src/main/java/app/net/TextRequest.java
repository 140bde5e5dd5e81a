/*
 * String request that decodes every response body as UTF-8, whatever charset the headers name, and
 * adds no headers of its own.
 */
package app.net;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

public class TextRequest extends StringRequest {

    public TextRequest(int method,
                       String url,
                       Response.Listener<String> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String data = null;
        try {
            data = new String(response.data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The cache entry comes from HttpHeaderParser, so caching follows the server's cache
        // headers.
        return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new empty map on each call; HttpRequest's subclass returns this through super.
        return new LinkedHashMap<>();
    }

}
