/*
 * Maps a layout resource id to its generated binding class for data binding. A lookup table turns
 * the resource id into a small internal code. getDataBinder checks the view's tag against the
 * expected layout tag before building the binding, and collectDependencies lists the mappers of
 * two library modules.
 */
package com.easy.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout.ActivityRecycleViewBindingImpl;
import app.layout.ViewModelBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYRECYCLEVIEW = 1;

  private static final int LAYOUT_VIEWMODEL = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the codes start at 1 and callers
   * test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_view, LAYOUT_ACTIVITYRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_model, LAYOUT_VIEWMODEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRECYCLEVIEW: {
          // The tag must equal "layout/<layout name>_0". Any other tag throws
          // IllegalArgumentException instead of building a mismatched binding.
          if("layout/activity_recycle_view_0".equals(tag)) {
            return new ActivityRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMODEL: {
          if("layout/view_model_0".equals(tag)) {
            return new ViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_model is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids not in the table yield null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays yield null. For a known layout only the first view's tag is checked,
    // and no case builds a multi-view binding, so the result is always null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
