/*
 * Builds a string request on TextRequest, applies the shared retry policy and adds it to the
 * caller's queue.
 */
package app.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import java.util.Map;

public class HttpRequest {

    public HttpRequest() {
    }

    /**
     * Every request uses the default 30 s, one-retry policy, and getParams() returns the given headers map
     * as is.
     */
    public static void addRequest(final Map<String, String> headers, String URL, int methodType, Response.Listener<String> listener, Response.ErrorListener errorListener, RequestQueue requestQueue) {
        // Any exception while building or queuing is printed and not rethrown, so the caller sees
        // no failure.
        try {

            // The anonymous subclass returns the given map as the form parameters, which Volley
            // encodes into the body for methods that send one. getHeaders defers to TextRequest,
            // which returns a new empty map.
            Request<String> request = new TextRequest(methodType, URL, listener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return super.getHeaders();
                }

                @Override
                protected Map<String, String> getParams() {
                    return headers;
                }
            };
            request.setRetryPolicy(RequestPolicies.defaultRetryPolicy());
            requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
