/*
 * Kotlin one-argument function object that holds a pending permission request and receives the
 * user's yes/no answer from the tip dialog. A yes starts the request through PermissionRequester
 * with the stored manager, permissions and callback; a no reports false to the callback.
 */
package app.permission;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GrantCallback extends Lambda implements Function1 {
    final FragmentManager fragmentManager;
    final String[] plus;
    final PermissionCallback permissionsResult;

    GrantCallback(FragmentManager fragmentManager, String[] plus, PermissionCallback permissionsResult) {
        super(1);
        this.fragmentManager = fragmentManager;
        this.plus = plus;
        this.permissionsResult = permissionsResult;
    }

    public final void handleResult(boolean granted) {
        if (granted) {
            // 可请求授权操作
            new PermissionRequester().requestPermissions(fragmentManager, plus, permissionsResult);
        } else {
            // 不授权
            if (permissionsResult != null) permissionsResult.onResult(false);
        }
    }

    // lambda 重写 invoke(bool)
    @Override
    public Object invoke(Object o) {
        // The argument is unboxed directly, so a null or non-Boolean value throws here.
        // Unit.INSTANCE is returned because a Kotlin function with no value must still return
        // Unit.
        handleResult(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }
}
