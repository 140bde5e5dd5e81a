/*
 * Binds the activity_my_coll layout, a LinearLayout root with an ImageView and a RecyclerView.
 * inflate builds the layout and passes the root to bind, which also accepts a root inflated
 * elsewhere. Both children are required. The first one not found ends bind with an exception
 * naming it, and otherwise both are kept with the root in a new binding.
 */
package org.dalveren.lib.databinding;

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

public final class ActivityMyCollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nodataimg;

  @NonNull
  public final RecyclerView rcList;

  private ActivityMyCollBinding(@NonNull LinearLayout rootView, @NonNull ImageView nodataimg,
      @NonNull RecyclerView rcList) {
    this.rootView = rootView;
    this.nodataimg = nodataimg;
    this.rcList = rcList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind sees the layout root. The parent only
    // sets layout parameters.
    View root = inflater.inflate(R.layout.activity_my_coll, parent, false);
    // Passing true with a null parent is not supported, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // nodataimg is checked before rc_list, so when both are absent the error names nodataimg.
      id = R.id.nodataimg;
      ImageView nodataimg = ViewBindings.findChildViewById(rootView, id);
      if (nodataimg == null) {
        break missingId;
      }

      id = R.id.rc_list;
      // The lookup result must be a RecyclerView. A child of another class with this id throws
      // ClassCastException here.
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout.
      return new ActivityMyCollBinding((LinearLayout) rootView, nodataimg, rcList);
    }
    // id holds the failed lookup's id, which is turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
