package ui.countdown;

import util.collection.l_2;

import x7.g_2;

public final class StringUtilsKt {
    public static final String removeNullLiteral(String text) {
        l_2.f(text, "<this>");
        // Empty input returns "" directly, without calling g_2.z.
        return text.length() == 0 ? "" : g_2.z(text, "null", "", false, 4, null);
    }
}
