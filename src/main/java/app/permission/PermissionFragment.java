/*
 * Runs a runtime permission request from a view-less fragment and reports the outcome to one
 * PermissionCallback. requestPermissions stores the array and callback in fields and launches the
 * RequestMultiplePermissions launcher. onPermissionsResult then reports true, or on denial either
 * offers the app settings screen in a dialog or shows a toast and reports false. Returning from
 * the settings screen repeats the same request with the stored fields, so the callback may be
 * answered only after that second round. Lifecycle overrides forward to an analytics tracking
 * helper.
 */
package app.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;
import app.dialog.CommonDialog;
import core.AppInfo;
import toast.ToastUtil;

import com.easy.core.AppConfig;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionFragment extends Fragment {
    /**
     * Shared factory that FragmentHelper uses to create new instances.
     */
    public static final PermissionFragment.Factory factory = new PermissionFragment.Factory((DefaultConstructorMarker) null);
    /**
     * Set by requestPermissions and read again by onActivityResult to repeat the request after the
     * settings screen.
     */
    public String[] permissions;
    /**
     * Holds the latest callback, and a new requestPermissions call replaces it. When it is null,
     * results are dropped and the settings dialog is not shown either.
     */
    private PermissionCallback callback;
    private final ActivityResultLauncher<String[]> launcher;

    public PermissionFragment() {
        final PermissionFragment fragment = this;
        // Registered in the constructor because AndroidX expects registerForActivityResult during
        // initialization, before the fragment is created.
        ActivityResultLauncher<String[]> launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                map -> PermissionFragment.onPermissionsResult(fragment, map));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.launcher = launcher;
    }

    /**
     * The result is true only when every entry is true. An empty map, for instance after a
     * cancelled request, counts as not granted.
     */
    private static final void onPermissionsResult(PermissionFragment fragment, Map map) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(map);

        // Once allGranted is false it stays false for the rest of the loop. Example: {CAMERA=true,
        // RECORD_AUDIO=false} ends false, while {CAMERA=true} ends true.
        boolean allGranted = !map.isEmpty();
        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (!allGranted || !((Boolean)entry.getValue()).booleanValue()) {
                allGranted = false;
            }
        }

        PermissionCallback resultCallback = fragment.callback;
        // With no callback, nothing is shown or reported on either outcome.
        if (resultCallback != null) {
            if (allGranted) {
                if (resultCallback != null) {
                    resultCallback.onResult(true);
                }
            } else if (AppConfig.holder.getInstance().isShowSettingDialog()) {
                BaseDialogFragment dialogFragment = CommonDialog.Builder.setTitleWithDefaults(new CommonDialog.Builder(), "提示", 0.0F, 2, null)
                        .setMessage("权限被禁止,会导致功能无法继续执行.\n是否前往设置中开启")
                        .setPositiveButtonNoColor("确定", (di, which) -> PermissionFragment.onSettingsClick(fragment, di, which))
                        .setNegativeButton("取消", (di, which) -> PermissionFragment.onCancelClick(fragment, di, which))
                        .build();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // The dialog is shown in this fragment's child FragmentManager, so it is tied to
                // this fragment rather than to the activity.
                dialogFragment.show2(childFragmentManager);
            } else {
                ToastUtil.show("拒绝权限,会导致功能无法继续执行");
                resultCallback = fragment.callback;
                if (resultCallback != null) {
                    resultCallback.onResult(false);
                }
            }
        }
    }

    private static final void onSettingsClick(PermissionFragment fragment, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent();
        // Opens the system app details screen for this package. Request code 85 is what
        // onActivityResult matches to repeat the request on return.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", AppInfo.getPackageName(fragment.getContext()), (String)null));
        fragment.startActivityForResult(intent, 85);
        dialog.dismiss();
    }

    private static final void onCancelClick(PermissionFragment fragment, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        dialog.dismiss();
        PermissionCallback resultCallback = fragment.callback;
        if (resultCallback != null) {
            resultCallback.onResult(false);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the settings round trip uses this code. The result code is ignored, so the request
        // is repeated whether or not the user changed anything, and a fresh denial can show the
        // dialog again.
        if (requestCode == 85) {
            this.requestPermissions(this.getPermissions(), this.callback);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the permissions and callback fields across configuration
        // changes, and onActivityResult reads both.
        this.setRetainInstance(true);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public final String[] getPermissions() {
        // Reading this before setPermissions or requestPermissions has run throws an
        // uninitialized-property exception.
        String[] permissions = this.permissions;
        if (permissions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPermissions");
            permissions = null;
        }

        return permissions;
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public final void requestPermissions(String[] permissions, PermissionCallback callback) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.setPermissions(permissions);
        this.callback = callback;
        // Both fields are set before launch, so the result handler and any later settings round
        // trip see this request's data.
        this.launcher.launch(permissions);
    }

    public final void setPermissions(String[] permissions) {
        Intrinsics.checkNotNullParameter(permissions, "<set-?>");
        this.permissions = permissions;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The arguments are an empty Bundle, so all request state travels through fields instead.
         */
        public final PermissionFragment create() {
            Bundle args = new Bundle();
            PermissionFragment fragment = new PermissionFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

}
