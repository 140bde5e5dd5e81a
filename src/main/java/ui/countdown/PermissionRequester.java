/*
 * Asks for storage (read and write external) or camera permissions through
 * PermissionRequester2.INSTANCE.requestWithTip, passing a tip text and a result callback. Each
 * request has a variant that takes an int mask and an unused handler. When bit 4 of the mask is
 * set, that variant replaces tipText with an empty string before delegating, so callers can leave
 * the tip out.
 */
package ui.countdown;

import androidx.fragment.app.FragmentManager;

import app.permission.PermissionCallback;
import app.permission.PermissionRequester2;
import kotlin.jvm.internal.Intrinsics;


public final class PermissionRequester {

    public static void requestStoragePermissions$default(FragmentManager fragmentManager, PermissionCallback permissionsResult, String tipText, int mask, Object handler) {
        // Bit 4 marks the third parameter, tipText, as omitted. With mask 4 the tip becomes ""
        // whatever was passed; with mask 0 the given tip is kept. The handler argument is never
        // read.
        if ((mask & 4) != 0) {
            tipText = "";
        }
        requestStoragePermissions(fragmentManager, permissionsResult, tipText);
    }

    public static final void requestStoragePermissions(FragmentManager fragmentManager, PermissionCallback permissionsResult, String tipText) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(permissionsResult, "permissionsResult");
        // A null tip throws here, so callers with no tip should use the mask variant instead.
        Intrinsics.checkNotNullParameter(tipText, "tipText");
        // Both storage permissions go in one request, so one callback reports on the pair.
        PermissionRequester2.INSTANCE.requestWithTip(fragmentManager, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, tipText, permissionsResult);
    }

    public static void requestCameraPermission$default(FragmentManager fragmentManager, PermissionCallback permissionsResult, String tipText, int mask, Object handler) {
        // Same rule as the storage variant: bit 4 replaces tipText with "".
        if ((mask & 4) != 0) {
            tipText = "";
        }
        requestCameraPermission(fragmentManager, permissionsResult, tipText);
    }

    public static final void requestCameraPermission(FragmentManager fragmentManager, PermissionCallback permissionsResult, String tipText) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(permissionsResult, "permissionsResult");
        Intrinsics.checkNotNullParameter(tipText, "tipText");
        PermissionRequester2.INSTANCE.requestWithTip(fragmentManager, new String[]{"android.permission.CAMERA"}, tipText, permissionsResult);
    }
}
