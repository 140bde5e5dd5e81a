/*
 * Binds the activity_my_follow layout, giving typed access to an ImageView and a DropDownListView
 * inside a LinearLayout root. inflate creates the view tree and forwards it to bind, and bind
 * resolves the two children by ID before calling the private constructor. When a child is missing,
 * no binding is returned and a NullPointerException naming the first absent ID is thrown.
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

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nodataimg;

  @NonNull
  public final DropDownListView searchList;

  private ActivityMyFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView nodataimg,
      @NonNull DropDownListView searchList) {
    this.rootView = rootView;
    this.nodataimg = nodataimg;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its ID for the error message.
    int id;
    // nodataimg is checked first and search_list second. The labelled block lets every failed
    // lookup share the single throw after it.
    missingId: {
      id = R.id.nodataimg;
      ImageView nodataimg = ViewBindings.findChildViewById(rootView, id);
      if (nodataimg == null) {
        break missingId;
      }

      id = R.id.search_list;
      DropDownListView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      // The root view is cast without a check, so bind only works on a tree whose top element is a
      // LinearLayout.
      return new ActivityMyFollowBinding((LinearLayout) rootView, nodataimg, searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
