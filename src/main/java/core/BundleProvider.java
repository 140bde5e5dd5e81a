/*
 * Lets an implementer expose an optional Bundle, while BundleDefaults reads typed values from it
 * through the provider.
 */
package core;

import android.os.BaseBundle;
import android.os.Bundle;

public interface BundleProvider
{
    Bundle getBundle();

    final class BundleDefaults {
        public static boolean getBoolean(BundleProvider thi, String key, boolean defaultValue) {
            BaseBundle bundle = thi.getBundle();
            // A null bundle yields defaultValue, and so does a missing key, through BaseBundle's
            // own default.
            return (bundle == null) ? defaultValue : bundle.getBoolean(key, defaultValue);
        }

        public static int getInt(BundleProvider thi,String key, int defaultValue) {
            BaseBundle bundle = thi.getBundle();
            return (bundle == null) ? defaultValue : bundle.getInt(key, defaultValue);
        }
    }
}
