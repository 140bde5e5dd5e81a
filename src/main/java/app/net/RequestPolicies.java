package app.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

public class RequestPolicies {

    /**
     * Timeout 30 000 ms with one retry; multiplier 1.0 doubles the retry's timeout to 60 s.
     */
    public static RetryPolicy defaultRetryPolicy() {
        int socketTimeout = 30000;
        return new DefaultRetryPolicy(socketTimeout, 1, 1.0F);
    }
}
