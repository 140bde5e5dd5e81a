/*
 * Data-binding base for the recycler view layout, exposing its single RecyclerView; instances come
 * from the inflate methods, which run the library's inflateInternal and cast the result to this
 * type.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.core.R;

public abstract class ActivityRecycleViewBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;

   protected ActivityRecycleViewBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
      super(component, root, localFieldCount);
      this.recyclerView = recyclerView;
   }

   public static ActivityRecycleViewBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
      // Uses the process-wide default binding component, then follows the same path as the
      // overload below.
      return inflate(inflater, group, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityRecycleViewBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object component) {
      return (ActivityRecycleViewBinding)inflateInternal(inflater, R.layout.activity_recycle_view, group, attachToParent, component);
   }
}
