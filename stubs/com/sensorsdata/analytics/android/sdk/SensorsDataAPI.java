// Stands in for the SensorsData analytics SDK entry point: accepts the calls and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    /**
     * Drops the event here; the SDK queues it for upload.
     */
    public void track(String eventName, JSONObject properties) {
    }

    public void login(String loginId) {
    }

    public void logout() {
    }

    public void trackFragmentAppViewScreen() {
    }

    public void registerSuperProperties(JSONObject superProperties) {
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties dynamicSuperProperties) {
    }
}
