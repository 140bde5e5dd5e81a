/*
 * Requests runtime permissions for a caller and answers a PermissionCallback. Both public entry
 * points go to doRequest, which first asks GroupPermissionChecker whether everything is already
 * granted and answers true at once if so. Otherwise it fetches the tagged PermissionFragment and
 * either launches the request directly or first shows a tip dialog. The dialog's answer goes
 * through TipCallback to GrantCallback, which then launches the request or answers false.
 */
package app.permission;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import text.StringUtils;
import app.tip.PermissionTipDialog;
import app.util.TipConfig;

import com.easy.core.AppConfig;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequester implements PermissionChecker {
    private final void doRequest(FragmentManager fragmentManager, String[] permissions, PermissionCallback callback, String tipString, boolean isShowTip) {
        // The check uses the application context from AppConfig. Because hasAll skips ungrouped
        // permissions, a list made only of such permissions is answered true without any request.
        if (!(new  GroupPermissionChecker()).hasAll(AppConfig.holder.getAppContext(),
                Arrays.copyOf(permissions, permissions.length))) {
            PermissionFragment fragment = (PermissionFragment) FragmentHelper.INSTANCE.getOrCreate(fragmentManager);
            // The tip appears only when tips are enabled globally, the caller asked for one, and
            // the text is non-empty. Failing any of the three launches the request directly.
            if (TipConfig.INSTANCE.isTipEnabled() && isShowTip && StringUtils.isNotEmpty(tipString)) {
                showTipDialog(tipString, new PermissionRequester.GrantCallback(fragment, permissions, callback));
            } else {
                Intrinsics.checkNotNull(fragment);
                fragment.requestPermissions(permissions, callback);
            }

        } else if (callback != null) {
            callback.onResult(true);
        }

    }

    private final void showTipDialog(String tipString, Function1<? super Boolean, Unit> callback) {
        // The tip dialog goes to the current activity's support FragmentManager, not the one
        // passed to doRequest. With no current activity, neither the dialog nor any callback runs.
        // A current activity that is not an AppCompatActivity makes the cast throw
        // ClassCastException.
        Activity activity = AppConfig.holder.getInstance().getCurrentActivity();
        if (activity != null) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            PermissionTipDialog tipDialog = new PermissionTipDialog();
            tipDialog.setTipString(tipString);
            tipDialog.setOnResultListener(new PermissionRequester.TipCallback(callback));
            tipDialog.showDialog(fragmentManager);
        }
    }

    public void requestPermissions(FragmentManager fragmentManager, String[] permissions, PermissionCallback callback) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Passing false for isShowTip is enough on its own to rule out the tip.
        requestPermissionsWithTip(fragmentManager, permissions, callback, false, "");
    }

    public void requestPermissionsWithTip(FragmentManager fragmentManager, String[] permissions, PermissionCallback callback, boolean isShowTip, String tipString) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(tipString, "tipString");
        doRequest(fragmentManager, permissions, callback, tipString, isShowTip);
    }

    /**
     * Keeps the fragment, permissions and callback until the tip dialog answers.
     */
    static final class GrantCallback extends Lambda implements Function1 {
        final PermissionFragment fragment;
        final String[] permissions;
        final PermissionCallback callback;

        GrantCallback(PermissionFragment fragment, String[] permissions, PermissionCallback callback) {
            super(1);
            this.fragment = fragment;
            this.permissions = permissions;
            this.callback = callback;
        }

        public final void handleResult(boolean granted) {
            // Confirming the tip launches the system request, while declining reports false
            // without asking the system.
            if (granted) {
                PermissionFragment target = this.fragment;
                Intrinsics.checkNotNull(target);
                target.requestPermissions(this.permissions, this.callback);
            } else {
                PermissionCallback resultCallback = this.callback;
                if (resultCallback != null) {
                    resultCallback.onResult(false);
                }
            }

        }

        @Override
        public Object invoke(Object p1) {
            handleResult((Boolean) p1);
            return Unit.INSTANCE;
        }
    }

    static final class TipCallback extends Lambda implements Function1 {
        final Function1<Boolean, Unit> callback;

        TipCallback(Function1<? super Boolean, Unit> function1) {
            super(1);
            this.callback =  (Function1<Boolean, Unit>)function1;
        }


        /**
         * Forwards the tip dialog's result unchanged to the wrapped function.
         */
        public final void handleResult(boolean granted) {
            callback.invoke(granted);
        }

        @Override
        public Object invoke(Object p1) {
            handleResult((Boolean) p1);
            return Unit.INSTANCE;
        }
    }
}
