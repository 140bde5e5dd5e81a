/*
 * Builds a view for a host screen and ties it to a lifecycle. initView inflates getLayoutId when
 * it is positive, otherwise asks createView, then stores the view and observes the given
 * lifecycle. attachView later adds the view to the remembered container, and onDestroy removes the
 * view from whatever parent holds it. attachToFragment passes a fragment's activity, context and
 * lifecycle into initView. Subclasses supply the layout or view, the no-argument initView and
 * click handling.
 */
package com.easy.core.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.easy.core.ui.ClickViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import host.DialogContract;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public abstract class DialogViewBuilder extends ClickViewHolder implements DialogContract, DefaultLifecycleObserver {

    /**
     * Weak, so this builder does not keep the activity alive after it is gone.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Set by initView and may be null, in which case attachView does nothing.
     */
    private ViewGroup container;

    /**
     * Removes the view from its actual parent, which need not be the stored container.
     */
    private final void removeFromParent() {
        View view = getView();
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ((ViewGroup) parent).removeView(getView());
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Detaching on destroy keeps the view from staying in a hierarchy after its lifecycle has
        // ended.
        removeFromParent();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    /**
     * Needs initView first. A second call would add a view that already has a parent, and
     * ViewGroup.addView throws IllegalStateException in that case.
     */
    public final void attachView() {
        if (this.container == null || getView() == null) {
            return;
        }
        ViewGroup viewGroup = this.container;
        Intrinsics.checkNotNull(viewGroup);
        viewGroup.addView(getView());
    }

    public final DialogViewBuilder attachToFragment(Fragment fragment, ViewGroup parentContainer) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentActivity activity = fragment.getActivity();
        Context context = fragment.getContext();
        Lifecycle lifecycle = fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        initView(parentContainer, activity, context, lifecycle);
        return this;
    }

    public void initView(ViewGroup viewGroup, Activity activity, Context context, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.container = viewGroup;
        this.activityRef = new WeakReference<>(activity);
        View view;
        // If getLayoutId is 0, createView is used, and the container must be non-null or
        // checkNotNull throws. Inflation never attaches to the container; attachView does that.
        if (getLayoutId() > 0) {
            view = LayoutInflater.from(context).inflate(getLayoutId(), this.container, false);
        } else {
            ViewGroup parent = this.container;
            Intrinsics.checkNotNull(parent);
            view = createView(parent);
        }
        setView(view);
        // A lifecycle already past CREATED replays the missed callbacks to the new observer. A
        // destroyed lifecycle therefore calls onDestroy, which removes the view again.
        lifecycle.addObserver(this);
        // initView runs after the view is set and observation has begun.
        initView();
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only reports the click to analytics; subclasses override it to react.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override // host.DialogContract
    public View createView(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return null;
    }
}
