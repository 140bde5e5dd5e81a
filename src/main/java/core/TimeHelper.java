/*
 * Formats dates as strings with a given pattern and time zone. todayDate and nowDateTime go
 * through format2Default, which fills in a default zone and the current time before it calls
 * format2. format2 builds a new SimpleDateFormat on each call.
 */
package core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;


public final class TimeHelper
{
    public static final TimeHelper INSTANCE = new TimeHelper();
    private TimeHelper() { }

    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final ThreadLocal<SimpleDateFormat> THREAD_LOCAL_FORMAT = new ThreadLocal<>();
    private static final SimpleDateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault());

    public final String todayDate()
    {
        // Mask 6 sets bits 2 and 4, so format2Default uses GMT+08 and the current date and ignores
        // the two nulls passed here.
        return format2Default(this, "yyyy-MM-dd", null, null, 6, null);
    }

    public final String nowDateTime()
    {
        return format2Default(this, "yyyy-MM-dd HH:mm:ss", null, null, 6, null);
    }

    public final String format2(String pattern, String timeZoneId, Date date)
    {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        Intrinsics.checkNotNullParameter(date, "date");
        // A fresh formatter per call means no SimpleDateFormat is shared between threads; the
        // pattern is read in the default locale.
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        // An id that TimeZone.getTimeZone does not recognise falls back to GMT instead of failing.
        dateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        String result = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        return result;
    }

    /**
     * Bit 2 of mask overrides timeZone and bit 4 overrides date, whatever was passed; without a
     * bit, a null argument reaches format2 and fails its not-null check.
     */
    public static String format2Default(TimeHelper timeHelper, String format, String timeZone,
                                        Date date, int mask, Object obj)
    {
        if ((mask & 2) != 0)
        {
            timeZone = "GMT+08";
        }

        if ((mask & 4) != 0)
        {
            date = new Date();
        }

        return timeHelper.format2(format, timeZone, date);
    }
}
