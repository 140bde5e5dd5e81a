/*
 * Identifies the device maker by comparing Build.MANUFACTURER with fixed brand names, ignoring
 * case, and reads the constant on every call.
 */
package core;

import android.os.Build;

public final class DeviceBrand
{
    public static final DeviceBrand INSTANCE = new DeviceBrand();

    private DeviceBrand() { }

    // 华为 / 荣耀
    public boolean isHuawei() { return kotlin.text.StringsKt.equals(Build.MANUFACTURER, "HUAWEI", true); }
    public boolean isHonor() { return kotlin.text.StringsKt.equals(Build.MANUFACTURER, "HONOR", true); }

    // 华为、荣耀、vivo 或小米
    public boolean isKnownOem() { return isXiaomi() || isHuawei() || isHonor() || isVivo(); }

    public boolean isVivo() { return kotlin.text.StringsKt.equals(Build.MANUFACTURER, "vivo", true); }

    /**
     * Case is ignored, so "XIAOMI" and "xiaomi" both match, while a manufacturer string with extra
     * characters does not.
     */
    public boolean isXiaomi() { return kotlin.text.StringsKt.equals(Build.MANUFACTURER, "Xiaomi", true); }
}
