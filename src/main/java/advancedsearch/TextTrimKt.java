/*
 * Exposes Kotlin's trim to Java callers and returns the result as a String.
 */
package advancedsearch;

/**
 * Kotlin String::trim 的兼容实现.
 */
public final class TextTrimKt {
    public static String trim(CharSequence value) {
        return kotlin.text.StringsKt.trim(value).toString();
    }
}
