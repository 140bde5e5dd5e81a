/*
 * Exposes, through the interface constant checker, one shared CheckerImpl that reports whether a
 * context holds every listed runtime permission.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * 权限检查
 */

public interface PermissionChecker {
    static final CheckerImpl checker = CheckerImpl.INSTANCE;
    static final class CheckerImpl {
        static final CheckerImpl INSTANCE;

        private CheckerImpl() {
        }

        static {
            CheckerImpl checkerImpl = new CheckerImpl();
            INSTANCE = checkerImpl;
        }

        /**
         * Returns false for a null context, an empty array, or any null or empty entry. It also
         * returns false at the first permission that ContextCompat reports as not granted, and
         * returns true only when every entry is granted. Example: with CAMERA granted and
         * RECORD_AUDIO denied, the result is false after two checks.
         */
        public final boolean hasPermissions(Context context, String... permissions) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            if (context == null) {
                return false;
            }
            if ((permissions.length == 0)) {
                return false;
            } else {
                final int length = permissions.length;
                int i = 0;
                while (i < length) {
                    final String permission = permissions[i];
                    if (!(permission == null || permission.length() == 0)) {
                        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                            i++;
                        } else return false;
                    } else return false;
                }

                return true;
            }
        }


    }
}
