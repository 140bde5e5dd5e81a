/*
 * Decides by the SIM country code, falling back to the configured locale's country when there is
 * no telephony service or the SIM code is null or empty. The comparison ignores case, so CN and cn
 * both count as mainland China.
 */
package app.common;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Whether the user is in mainland China, where accounts can use a phone number; elsewhere only
 * email is offered.
 */
public final class RegionUtil {

    private RegionUtil() {
    }

    /** Decided by the SIM's country, or by the configured locale when there is no SIM. */
    public static boolean isChinaRegion(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm != null ? tm.getSimCountryIso() : null;
        if (country == null || country.isEmpty()) {
            country = context.getResources().getConfiguration().locale.getCountry();
        }
        return "cn".equalsIgnoreCase(country);
    }
}
