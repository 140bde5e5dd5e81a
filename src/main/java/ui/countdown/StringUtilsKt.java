/*
 * Removes every occurrence of the text "null" from a string, matching case exactly; for example,
 * "anull b" becomes "a b".
 */
package ui.countdown;


import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringUtilsKt {
    public static final String removeNullLiteral(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Empty input returns "" directly, without calling StringsKt.replace.
        return text.length() == 0 ? "" : StringsKt.replace(text, "null", "", false);
    }
}
