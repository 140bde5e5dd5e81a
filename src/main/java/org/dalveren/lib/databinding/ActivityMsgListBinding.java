/*
 * Binds the activity_msg_list layout, a LinearLayout root with a DropDownListView and an
 * ImageView. Views come from inflate, which creates the layout and forwards its root to bind, or
 * from a direct bind on an existing root. bind requires both children and throws with the missing
 * one's resource name. Otherwise it returns a binding that keeps both references and the root.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

public final class ActivityMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownListView msglist;

  @NonNull
  public final ImageView nodataimg;

  private ActivityMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownListView msglist, @NonNull ImageView nodataimg) {
    this.rootView = rootView;
    this.msglist = msglist;
    this.nodataimg = nodataimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind work on the layout root itself. The parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    // attachToParent set to true with a null parent is not allowed, because the parent is used
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.msglist;
      // The result is assigned as a DropDownListView. A child with this id of another class throws
      // ClassCastException here rather than reporting it as missing.
      DropDownListView msglist = ViewBindings.findChildViewById(rootView, id);
      if (msglist == null) {
        break missingId;
      }

      // nodataimg is looked up second, so it is named only when msglist was found.
      id = R.id.nodataimg;
      ImageView nodataimg = ViewBindings.findChildViewById(rootView, id);
      if (nodataimg == null) {
        break missingId;
      }

      // Casting needs the layout's root to be a LinearLayout.
      return new ActivityMsgListBinding((LinearLayout) rootView, msglist, nodataimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
