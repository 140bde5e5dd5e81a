/*
 * Callback that hands two strings back in one call.
 */
package app.common;

public interface StringPairCallback {
    void onResult(String s1, String s2);
}
