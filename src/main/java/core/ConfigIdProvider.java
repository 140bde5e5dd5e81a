/*
 * Reads the integer config_id from the application's manifest meta-data on each call. It returns 0
 * when there is no meta-data at all.
 */
package core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The app's configuration id: the integer meta-data "config_id" of the application in its
 * manifest, 0 when it is not set.
 */
public final class ConfigIdProvider {
    private ConfigIdProvider() {
    }

    public static int get(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getInt("config_id", 0) : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
