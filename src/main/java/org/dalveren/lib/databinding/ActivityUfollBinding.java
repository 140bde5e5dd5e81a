/*
 * Inflates or wraps the activity_ufoll layout and holds typed references to its LinearLayout root,
 * the nodataimg ImageView and the uf_list DropDownListView. Both inflate overloads end in bind,
 * which looks up each child by id and throws a NullPointerException naming the first one not
 * found.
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

/**
 * A view binding class which references all the views inside of the layout
 * associated to the source file. 
 */
public final class ActivityUfollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nodataimg;

  @NonNull
  public final DropDownListView ufList;

  private ActivityUfollBinding(@NonNull LinearLayout rootView, @NonNull ImageView nodataimg,
      @NonNull DropDownListView ufList) {
    this.rootView = rootView;
    this.nodataimg = nodataimg;
    this.ufList = ufList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUfollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUfollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView below does that when asked, so
    // attachToParent true needs a non-null parent. The parent is still passed in so it can supply
    // layout params.
    View root = inflater.inflate(R.layout.activity_ufoll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUfollBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it on the missing view. With nodataimg
    // found but uf_list absent, the message names uf_list.
    missingId: {
      id = R.id.nodataimg;
      ImageView nodataimg = ViewBindings.findChildViewById(rootView, id);
      if (nodataimg == null) {
        break missingId;
      }

      id = R.id.uf_list;
      DropDownListView ufList = ViewBindings.findChildViewById(rootView, id);
      if (ufList == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityUfollBinding((LinearLayout) rootView, nodataimg, ufList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
