/*
 * A one-method callback reporting a permission request's outcome as a single boolean.
 */
package app.permission;

/**
 * Receives the outcome of a permission request: true when every requested permission is granted.
 */
public interface PermissionCallback {
    void onResult(boolean granted);
}
