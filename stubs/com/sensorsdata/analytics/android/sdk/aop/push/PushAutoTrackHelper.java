// Stands in for the SensorsData SDK's push auto-track hook: records nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.content.Intent;

public class PushAutoTrackHelper {
    public static void onNewIntent(Object activity, Intent intent) {
    }
}
