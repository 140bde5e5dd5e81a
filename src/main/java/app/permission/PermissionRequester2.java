/*
 * Asks for runtime permissions, optionally after an explanation dialog. Both public methods copy
 * the permission array and pass it to requestInternal. requestInternal reports success at once
 * when every permission is already held. Otherwise it either starts the request right away, or
 * shows PermissionTipDialog and lets GrantCallback start the request only if the user agrees.
 * request never shows the dialog, while requestWithTip shows it when TipConfig.shouldShowTip
 * accepts the text.
 */
package app.permission;

import androidx.fragment.app.FragmentManager;

import java.util.Arrays;

import com.easy.core.AppConfig;
import app.util.TipConfig;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.tip.PermissionTipDialog;

// 申请权限（带/无授权对话框）：自动判断是否显示对话框
public final class PermissionRequester2 {
    /**
     * This is the only instance, since the constructor is private.
     */
    public static final PermissionRequester2 INSTANCE = new PermissionRequester2();

    private PermissionRequester2() {
    }

    public void request(FragmentManager fragmentManager, String[] permissions, PermissionCallback permissionsResult) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(permissionsResult, "permissionsResult");
        String[] wPermissions = new String[0];
        // ArraysKt.plus returns a new array on each call, so the result has the caller's entries
        // in the same order but in a separate array.
        for (final String p : permissions) {
            wPermissions = ArraysKt.plus(wPermissions, p);
        }
        // With an empty tip and showTip false, this path goes straight to the check and then the
        // system request, never to the dialog.
        requestInternal(fragmentManager, wPermissions, "", false, permissionsResult);
    }

    // 请求授权：由 TipHelper 根据 tipText 决定是否先显示对话框
    public void requestWithTip(
            FragmentManager fragmentManager,
            String[] permissions,
            String tipText,
            PermissionCallback permissionsResult
    ) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(tipText, "tipText");
        Intrinsics.checkNotNullParameter(permissionsResult, "permissionsResult");
        String[] wPermissions = new String[0];
        for (final String p : permissions) {
            wPermissions = ArraysKt.plus(wPermissions, p);
        }
        requestInternal(fragmentManager, wPermissions, tipText, TipConfig.INSTANCE.shouldShowTip(tipText), permissionsResult);
    }

    public void requestInternal(
            FragmentManager fragmentManager,
            String[] plus,
            String tipText,
            boolean showTip,
            PermissionCallback permissionsResult
    ) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(plus, "plus");
        Intrinsics.checkNotNullParameter(tipText, "tipText");
        // 判断已有授权 直接返回 Ok
        boolean hasAll = PermissionChecker.checker.hasPermissions(AppConfig.holder.getAppContext(), Arrays.copyOf(plus, plus.length));
        if (hasAll) {
            // When everything is already granted, the callback gets true synchronously and neither
            // a dialog nor a system prompt appears.
            if (permissionsResult != null) permissionsResult.onResult(true);
            return;
        }
        // 请求授权
        if (!showTip) {
            // 没有对话框
            new PermissionRequester().requestPermissions(fragmentManager, plus, permissionsResult);
            return;
        }
        // 显示授权对话框
        PermissionTipDialog tipDialog = new PermissionTipDialog();
        tipDialog.setTipString(tipText);
        // The dialog's answer goes to GrantCallback, which carries the same manager, permissions
        // and callback and continues only on a positive answer.
        tipDialog.setOnResultListener(new GrantCallback(fragmentManager, plus, permissionsResult));
        tipDialog.showDialog(fragmentManager);
    }

}
