/*
 * Base dialog fragment that builds a full-screen dialog from a shared frame layout plus a content
 * layout chosen by the subclass, and adds guarded show and dismiss calls. The constructor
 * registers an activity-result launcher whose results are posted to an event stream, and sets up a
 * view factory that is created on first use. onCreateView builds the root view once and caches it
 * until onDestroy, onViewCreated applies the configured window mode once per root view, and
 * onActivityCreated sizes and colours the window. show2 and dismiss use the dismissing flag and
 * the fragment manager's state to skip repeated or illegal calls.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.easy.core.AppConfig;
import com.easy.core.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import device.rom.WindowHelper;

import host.DialogContract;
import host.DialogViewFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import logging.LiveLog;

import ui.loading.LoadingDialog;

import event.MutableEvent;

public abstract class BaseDialogFragment extends DialogFragment implements DialogContract {
    /**
     * Each result from activityResultLauncher is posted here, and observers reach it through
     * getActivityResult.
     */
    private MutableEvent<ActivityResult> resultEvents = new MutableEvent<>();
    private final Lazy helper$delegate;
    /**
     * Read once when the instance is constructed; onViewCreated maps 1 to applyWindowMode(window,
     * true), 2 to applyWindowMode(window, false) and any other value to applyDefaultMode.
     */
    private int windowMode = AppConfig.holder.getInstance().getWindowMode();

    private LoadingDialog dialogHelper;
    /**
     * Set once the window mode is applied, so that step runs only once per root view; onDestroy
     * clears it.
     */
    private boolean viewCreatedHandled;
    /**
     * True from a dismiss that passed its guards until the next show2, so repeated dismiss calls
     * in between return early.
     */
    private boolean dismissing;
    /**
     * Built in onCreateView and returned again by later onCreateView calls until onDestroy sets it
     * back to null.
     */
    private View rootView;
    private ActivityResultLauncher<Intent> activityResultLauncher;

    public BaseDialogFragment() {
        // Registration happens in the constructor because AndroidX requires launchers to be
        // registered before the fragment is created; each result is forwarded to onActivityResult.
        ActivityResultLauncher launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> onActivityResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        activityResultLauncher = launcher;
        // The factory is built on the first getHelper call and receives this fragment.
        helper$delegate = LazyKt.lazy(new Function0<DialogViewFactory>() {
            public DialogViewFactory invoke() {
                return new DialogViewFactory(BaseDialogFragment.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new;
    }

    public abstract int getContentLayoutId();

    @Override
    public View createView(ViewGroup parent) {
        return null;
    }

    public int getAnimationStyle() {
        return R.style.DialogAnimation_bottom2top;
    }

    public int getBackgroundColor() {
        // Zero is a fully transparent colour, which onActivityCreated sets as the window
        // background.
        return 0;
    }

    public void onInitViews() {
    }

    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    public int getGravity() {
        // Used both for the content's placement inside ll_rootView and for the window's gravity.
        return Gravity.CENTER;
    }

    public final ActivityResultLauncher<Intent> getRegisterForActivity() {
        return activityResultLauncher;
    }

    public final MutableEvent<ActivityResult> getActivityResult() {
        return resultEvents;
    }

    public final View getRootView() {
        return rootView;
    }

    protected final DialogViewFactory getHelper() {
        return (DialogViewFactory) helper$delegate.getValue();
    }

    /**
     * Requires rootView to be set, so onCreateView calls it only after getHelper().createView. The
     * content is inflated with attachToRoot false so it takes layout params from ll_rootView, then
     * added to it explicitly.
     */
    public void setupRootView() {
        View view = rootView;
        Intrinsics.checkNotNull(view);
        LinearLayout ll_rootView = view.findViewById(R.id.ll_rootView);
        View contentView = LayoutInflater.from(getContext())
                .inflate(getContentLayoutId(), ll_rootView, false);
        ll_rootView.setGravity(getGravity());
        ll_rootView.addView(contentView);
        // The click listener makes the content clickable, so taps inside it are handled there and
        // do not reach ll_rootView's dismiss listener.
        contentView.setOnClickListener(v -> onContentClick(v));
        // When this returns false, taps on the area around the content do nothing.
        if (shouldCancelOnTouchOutside()) {
            ll_rootView.setOnClickListener(v -> onOutsideClick(this, v));
        }
    }

    @SensorsDataInstrumented
    private static final void onContentClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static final void onOutsideClick(BaseDialogFragment this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Goes through the guarded dismiss override, so a second tap while dismissing is ignored.
        this$0.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final boolean isDismissing() {
        return this.dismissing;
    }

    private static final void onActivityResult(BaseDialogFragment this$0, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.resultEvents.post(activityResult);
    }

    /**
     * The tag is getTag(), or the class's simple name when no tag is set; a subclass named
     * FooDialog with no tag is shown and looked up as "FooDialog".
     */
    public void show2(FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        LiveLog.log("liveTag", null, () -> BaseDialogFragment.this + " show", 2, null);

        // super.show commits a transaction, which throws once the manager has saved its state, so
        // the call is logged and skipped instead.
        if (manager.isStateSaved()) {
            LiveLog.log("liveTag", null, SkipSavedStateLog.INSTANCE, 2, null);
            return;
        }

        // Prevents adding the same instance to a manager a second time.
        if (isAdded()) {
            LiveLog.log("liveTag", null, SkipAddedLog.INSTANCE, 2, null);
            return;
        }

        Fragment oldDialog =
                manager.findFragmentByTag(getTag() != null ? getTag() : this.getClass().getSimpleName());

        // Remove a previous instance registered under the same tag before showing again
        if (oldDialog != null) {
            if (oldDialog instanceof DialogFragment) {
                ((DialogFragment) oldDialog).dismiss();
            }
            // The removal is committed synchronously so super.show does not find the old fragment
            // still registered under the same tag.
            manager.beginTransaction().remove(oldDialog).commitNowAllowingStateLoss();
        }

        super.show(manager, getTag() != null ? getTag() : this.getClass().getSimpleName());

        // Cleared after showing so a later dismiss is not ignored.
        dismissing = false;
    }
    @Override
    public void dismiss() {
        LiveLog.log(null, "liveTag", () -> BaseDialogFragment.this + "  dismiss ", 1, null);
        // Returns early while a dismiss is already under way and whenever the fragment is not
        // attached.
        if (this.dismissing || !isAdded()) {
            LiveLog.log(null, "liveTag", () -> BaseDialogFragment.this + "   is " + isDismissing() + "    or  " + (!isAdded()), 1, null);
            return;
        }
        this.dismissing = true;
        super.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LiveLog.log(null, "liveTag", () -> {
            View view = rootView;
            return view != null ? view.getMeasuredWidth() : null;
        }, 1, null);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window win = dialog.getWindow();
            if (win != null) {
                win.setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window win2 = dialog2.getWindow();
            if (win2 != null) {
                // -1 is MATCH_PARENT, so the window fills the screen in both directions and the
                // content is placed by gravity inside ll_rootView.
                win2.setLayout(-1, -1);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window win3 = dialog3.getWindow();
            if (win3 != null) {
                win3.setGravity(getGravity());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before the dialog is created in the later
        // steps of the lifecycle.
        setStyle(STYLE_NORMAL, R.style.DefDialogStyle);
        LiveLog.log(null, "liveTag", () -> BaseDialogFragment.this + "   onCreate ", 1, null);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window win = dialog.getWindow();
            if (win != null) {
                win.setWindowAnimations(getAnimationStyle());
            }
        }
        LiveLog.log(null, "liveTag", () -> BaseDialogFragment.this + "   onCreateView ", 1, null);
        // On later calls the cached rootView is returned unchanged and the setup below is skipped.
        if (rootView == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Created only when an activity is attached; otherwise dialogHelper stays null.
                dialogHelper = new LoadingDialog(activity);
            }
            // The order matters: onInitViews runs first, setupRootView needs rootView from the
            // factory, and initView runs after the content has been added.
            onInitViews();
            rootView = getHelper().createView(this);
            setupRootView();
            initView();
            LiveLog.log(null, "liveTag", () -> BaseDialogFragment.this + "   onCreateView   rootView is  null  ", 1, null);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these lets the next onCreateView rebuild the views and onViewCreated apply the
        // window mode again.
        dialogHelper = null;
        rootView = null;
        viewCreatedHandled = false;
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
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        LiveLog.log(null, "liveTag", () -> BaseDialogFragment.this + " onViewCreated  }", 1, null);
        // For windowMode 2 the window gets applyWindowMode(window, false) on the first call, and
        // later calls skip this block until onDestroy resets the flag.
        if (!viewCreatedHandled && rootView != null) {
            if (windowMode == 1) {
                Dialog dialog = getDialog();
                WindowHelper.applyWindowMode(dialog != null ? dialog.getWindow() : null, true);
            } else if (windowMode == 2) {
                Dialog dialog = getDialog();
                WindowHelper.applyWindowMode(dialog != null ? dialog.getWindow() : null, false);
            } else {
                WindowHelper helper = WindowHelper.INSTANCE;
                Dialog dialog = getDialog();
                helper.applyDefaultMode(dialog != null ? dialog.getWindow() : null);
            }
            viewCreatedHandled = true;
            LiveLog.log(null, "liveTag", () -> BaseDialogFragment.this + " onViewCreated   " + BaseDialogFragment.this.getRootView().getWidth(), 1, null);
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
