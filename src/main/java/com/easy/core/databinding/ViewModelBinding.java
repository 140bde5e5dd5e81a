/*
 * Declares the data-binding class for R.layout.view_model with a single bindable variable, vm, of
 * type BaseViewModel. Each static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, using the default DataBindingComponent unless one is passed in. setVm
 * is left for a subclass to implement.
 */
package com.easy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easy.core.R;
import com.easy.core.ui.base.BaseViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected BaseViewModel mVm;

  /**
   * localFieldCount is the number of observable fields this binding tracks for change callbacks.
   */
  protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed as this class.
    return ViewDataBinding.<ViewModelBinding>inflateInternal(inflater, R.layout.view_model, root, attachToRoot, component);
  }

  @NonNull
  public static ViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewModelBinding>inflateInternal(inflater, R.layout.view_model, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  public static ViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.view_model; the layout id tells
    // the library which binding class to build.
    return (ViewModelBinding)bind(component, view, R.layout.view_model);
  }

  public abstract void setVm(BaseViewModel vm);
}
