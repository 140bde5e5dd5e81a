/*
 * Null-tolerant date string helpers: convertDate reformats the leading date part of a value, and
 * getDatePrefix cuts a value to its first ten characters. Both first map null or the text "null"
 * to an empty string.
 */
package app.common;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    public static String convertDate(String value, String srcFormat, String dstFormat) {
        value = nullToEmpty(value);
        // Only the first srcFormat.length() characters are parsed, so a value with a time after
        // its date keeps just the date.
        if (value.length() < srcFormat.length()) return "";
        String datePart = value.substring(0, srcFormat.length());
        // Any source format other than yyyy-MM is checked against the yyyy-MM-dd digit shape. The
        // strict parse below rejects values like month 13, and every failure returns "" instead of
        // throwing.
        String datePattern = "yyyy-MM".equals(srcFormat) ? "\\d{4}-\\d{2}" : "\\d{4}-\\d{2}-\\d{2}";
        if (!datePart.matches(datePattern)) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(srcFormat, Locale.CHINA);
        sdf.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        Date date = sdf.parse(datePart, pos);
        if (date == null || pos.getIndex() != datePart.length()) return "";
        return new SimpleDateFormat(dstFormat, Locale.CHINA).format(date);
    }

    public static String getDatePrefix(String value) {
        value = nullToEmpty(value);
        return value.substring(0, Math.min(10, value.length()));
    }

    public static String nullToEmpty(String value) {
        // The text "null" in any letter case, with or without surrounding spaces, counts as empty.
        return value == null || "null".equalsIgnoreCase(value.trim()) ? "" : value;
    }
}
