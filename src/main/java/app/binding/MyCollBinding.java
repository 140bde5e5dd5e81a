/*
 * Binds activity_my_coll, rooted in a LinearLayout, to a holder for an ImageView (nodataimg) and a
 * RecyclerView (rc_list). inflate inflates the layout detached and optionally attaches it before
 * calling bind. bind resolves both views in order and returns the holder only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class MyCollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RecyclerView recyclerList;

  private MyCollBinding(@NonNull LinearLayout rootView, @NonNull ImageView noDataImage,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.noDataImage = noDataImage;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, and adding it afterwards with addView keeps
    // that root for bind. The addView call dereferences parent, so parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_coll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nodataimg;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      return new MyCollBinding((LinearLayout) rootView, noDataImage, recyclerList);
    }
    // id still holds whichever lookup failed, so getResourceName yields that view's full resource
    // name for the message. An id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
