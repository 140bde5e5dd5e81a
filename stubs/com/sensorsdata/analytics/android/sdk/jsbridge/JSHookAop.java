// Stands in for the SensorsData SDK's WebView JS-bridge hook: the caller has already loaded the page; records nothing.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

public class JSHookAop {
    public static void loadUrl(View webView, String url) {
    }

    public static void loadData(View webView, String data, String mimeType, String encoding) {
    }
}
