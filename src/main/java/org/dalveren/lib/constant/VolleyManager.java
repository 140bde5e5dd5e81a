/*
 * Builds a text request that sends the given parameter map, gives it the 30-second retry policy
 * and adds it to the caller's queue. Results arrive through the two listeners.
 */
package org.dalveren.lib.constant;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import java.util.Map;

import app.net.TextRequest;

public class VolleyManager {

    public static void requestVolley(final Map<String, String> gparams, String addr,
                                     int method, Response.Listener<String> listener,
                                     Response.ErrorListener errorListener, RequestQueue mQueue){
        try {
            //创建请求对象。
            TextRequest stringRequest = new TextRequest(method, addr, listener, errorListener) {
                //请求参数
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // Volley reads this map when encoding the body of POST or PUT requests;
                    // gparams is returned as passed.
                    return gparams;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = super.getHeaders();
                    return headers;
                }
            };

            //设置超时函数
            stringRequest.setRetryPolicy(HttpUtils.setTimeout());
            mQueue.add(stringRequest);
        } catch (Exception e) {
            // An exception while building or queuing is only printed, so the request never runs
            // and neither listener is called.
            e.printStackTrace();
        }
    }

}
