/*
 * A single callback that carries the new visibility state as a boolean.
 */
package ui.base;

/**
 * Told when a fragment's visibility changes (BaseVisibleFragment passes its own to its children).
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
