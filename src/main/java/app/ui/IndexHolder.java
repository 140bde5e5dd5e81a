/*
 * Declares a UI class with one final method taking an integer position.
 */
package app.ui;

public class IndexHolder {
    public final void setPosition(int position) {
        throw null;
    }
}
