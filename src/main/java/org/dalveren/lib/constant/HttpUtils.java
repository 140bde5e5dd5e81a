/*
 * Supplies the Volley retry policy for requests: a 30-second timeout with Volley's default retry
 * count and backoff multiplier.
 */
package org.dalveren.lib.constant;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

public class HttpUtils {

    public static RetryPolicy setTimeout() {
        DefaultRetryPolicy policy = new DefaultRetryPolicy(30*1000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        //设置超时时间 ，第一个参数表示超时的时间，第二个参数表示最大重试次数
        //第三个参数表示超时时间的退避乘数
        return policy;

    }

}
