/*
 * Concrete data binding for the recycler view layout, which declares no variables; it only tracks
 * a dirty flag so the library knows when a rebind is pending.
 */
package app.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityRecycleViewBindingImpl extends ActivityRecycleViewBinding {
   private static final SparseIntArray sViewsWithIds;
   /**
    * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings clears it
    * to 0.
    */
   private long mDirtyFlags;

   static {
      sViewsWithIds = null;
   }

   public ActivityRecycleViewBindingImpl(DataBindingComponent component, View view) {
      // mapBindings collects one view into the array, with no extra id table, and slot 0 is the
      // RecyclerView.
      this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, sViewsWithIds));
   }

   private ActivityRecycleViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (RecyclerView)bindings[0]);
      this.mDirtyFlags = -1L;
      this.recyclerView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Accepts any variable id without storing it.
      return true;
   }

   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
