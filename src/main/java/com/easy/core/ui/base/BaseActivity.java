/*
 * Base screen that builds its content through a lazily created DialogViewFactory and routes
 * activity results to callbacks. onCreate plays the enter transition, stores itself as the
 * activity, lets setupBinder prepare the factory, then sets the view the factory creates and calls
 * initView. Results from the launcher registered in the constructor go to a callback found by the
 * request code stored in the result intent. Legacy onActivityResult calls reach
 * handleActivityResult only for successful results. A lazily built LoadingDialog, Bundle readers
 * and slide transitions on entry and finish are also available to subclasses.
 */
package com.easy.core.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import titlebar.ActionBar;

import host.ActivityComponent;
import host.DialogContract;
import host.DialogViewFactory;

import core.BundleProvider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import logging.LiveLog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.loading.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public abstract class BaseActivity extends AppCompatActivity implements DialogContract, BundleProvider, View.OnClickListener {

    public Activity activity;

    /**
     * Callbacks keyed by request code. Each is removed when its result is dispatched, so a
     * registration fires at most once; one whose result never arrives stays in the map.
     */
    private final Map<Integer, Function1<ActivityResult, Unit>> resultCallbacks = new LinkedHashMap<>();
    /**
     * Exposed through getRequestCodeCounter; it starts at 2000, so counting upward never produces
     * the -1 that dispatch treats as "no code".
     */
    private AtomicInteger requestCodeCounter = new AtomicInteger(2000);
    /**
     * Registered in the constructor because AndroidX only accepts launcher registration before the
     * activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Creates the LoadingDialog on the first getHelper call, not at construction.
     */
    private final Lazy helper$delegate;
    /**
     * Fixed to true here and read once, when the binder is first created.
     */
    private final boolean animated;
    /**
     * Creates the DialogViewFactory on first use; onCreate forces this through setupBinder, and
     * later getComponent and getManager calls reuse the same instance.
     */
    private final Lazy binder$delegate;

    public BaseActivity() {
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new StartActivityForResult(), result -> dispatchActivityResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.resultLauncher = registerForActivityResult;
        final class LoadingDialogInitializer extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
            LoadingDialogInitializer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final LoadingDialog invoke() {
                return new LoadingDialog(BaseActivity.this);
            }
        }
        this.helper$delegate = LazyKt.lazy(new LoadingDialogInitializer());
        this.animated = true;
        final class BinderInitializer extends Lambda<DialogViewFactory> implements Function0<DialogViewFactory> {
            BinderInitializer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final DialogViewFactory invoke() {
                BaseActivity activity = BaseActivity.this;
                return new DialogViewFactory(activity, true, true, activity.isAnimated());
            }
        }
        this.binder$delegate = LazyKt.lazy(new BinderInitializer());
    }

    private final DialogViewFactory getBinder() {
        return (DialogViewFactory) this.binder$delegate.getValue();
    }

    // Hands a launcher result to the callback registered under the request code carried in the result intent.
    private static final void dispatchActivityResult(BaseActivity baseActivity, ActivityResult result) {
        Function1<ActivityResult, Unit> callback;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Intent data = result.getData();
        // For example, a result intent with extra 2001 removes and runs the callback stored under
        // 2001. A missing intent or missing extra yields -1, and the result is dropped.
        int intExtra = data != null ? data.getIntExtra("__request_code__", -1) : -1;
        if (intExtra == -1 || (callback = baseActivity.resultCallbacks.remove(Integer.valueOf(intExtra))) == null) {
            return;
        }
        Intrinsics.checkNotNull(result);
        callback.invoke(result);
    }

    @Override // android.app.Activity
    public void finish() {
        // The exit transition comes after super.finish because overridePendingTransition only
        // applies to the transition that was just requested.
        super.finish();
        applyExitTransition();
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate has called setActivity.
     */
    public final Activity getActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        return null;
    }

    public final Map<Integer, Function1<ActivityResult, Unit>> getResultCallbacks() {
        return this.resultCallbacks;
    }

    /**
     * Delegates to BundleProvider.BundleDefaults, passing this activity as the provider.
     */
    public boolean readBoolean(String key, boolean defaultValue) {
        return BundleProvider.BundleDefaults.getBoolean(this, key, defaultValue);
    }

    public int readInt(String key, int defaultValue) {
        return BundleProvider.BundleDefaults.getInt(this, key, defaultValue);
    }

    /**
     * Goes through getComponent, so the first call creates the lazy binder.
     */
    public final ActionBar getManager() {
        return getComponent().getManager();
    }

    public final LoadingDialog getHelper() {
        return (LoadingDialog) this.helper$delegate.getValue();
    }

    public final ActivityResultLauncher<Intent> getResultLauncher() {
        return this.resultLauncher;
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so canceled or custom result codes never reach
        // handleActivityResult.
        if (resultCode != -1) {
            return;
        }
        handleActivityResult(requestCode, resultCode, data);
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        final class CreateStartLog extends Lambda<Object> implements Function0<Object> {
            CreateStartLog() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return " " + BaseActivity.this + "     onCreate  start";
            }
        }
        LiveLog.log(null, "liveTag", new CreateStartLog(), 1, null);
        // The enter transition is set before super.onCreate. The binder must be set up before
        // create builds the content view.
        applyEnterTransition();
        super.onCreate(savedInstanceState);
        setActivity(this);
        setupBinder();
        // create receives this activity as its DialogContract, giving it the overridable
        // createView and layout hooks.
        setContentView(getBinder().create(this));
        // initView runs only after the content view is in place.
        initView();
        final class CreateEndLog extends Lambda<Object> implements Function0<Object> {
            CreateEndLog() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return " " + BaseActivity.this + "     onCreate end";
            }
        }
        LiveLog.log(null, "liveTag", new CreateEndLog(), 1, null);
    }

    public final AtomicInteger getRequestCodeCounter() {
        return this.requestCodeCounter;
    }

    /**
     * Forces creation of the binder if it does not exist yet.
     */
    public final ActivityComponent getComponent() {
        return getBinder().getComponent();
    }

    /**
     * Overridable; subclasses can replace or drop the slide animations.
     */
    public void applyEnterTransition() {
        overridePendingTransition(com.easy.core.R.anim.slide_right_in, com.easy.core.R.anim.slide_left_out);
    }

    public void applyExitTransition() {
        overridePendingTransition(com.easy.core.R.anim.slide_left_in, com.easy.core.R.anim.slide_right_out);
    }

    public void setupBinder() {
        getBinder().setup(false);
    }

    public final boolean isAnimated() {
        return this.animated;
    }

    @Override // core.BundleProvider
    public Bundle getBundle() {
        return getIntent().getExtras();
    }

    /**
     * Empty hook that receives only RESULT_OK results from the legacy path.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override // host.DialogContract
    public View createView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }

    /**
     * Rejects null, so getActivity never sees a null once this has run.
     */
    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }
}
