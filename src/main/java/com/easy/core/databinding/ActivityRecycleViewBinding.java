/*
 * Declares the data-binding base type for the activity_recycle_view layout, holding its one
 * RecyclerView as a final field. A concrete subclass handles variables and rebinding. Every
 * inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when the caller supplies none.
 */
package com.easy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.core.R;

public abstract class ActivityRecycleViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcList;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. rcList is
   * stored once the superclass has set up the root.
   */
  protected ActivityRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcList = rcList;
  }

  @NonNull
  public static ActivityRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, root and attachToRoot pass straight through, so the data
    // binding library does the attaching.
    return ViewDataBinding.<ActivityRecycleViewBinding>inflateInternal(inflater, R.layout.activity_recycle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityRecycleViewBinding>inflateInternal(inflater, R.layout.activity_recycle_view, null, false, component);
  }

  public static ActivityRecycleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view. The result is cast to this
    // abstract type.
    return (ActivityRecycleViewBinding)bind(component, view, R.layout.activity_recycle_view);
  }
}
