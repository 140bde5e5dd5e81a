/*
 * Binds the activity_notice_list layout, exposing a TextView, an ImageView and a DropDownListView
 * beneath a LinearLayout root. Callers inflate through either inflate overload or pass an existing
 * tree to bind. bind validates each child in turn and constructs the instance only when all three
 * are present. A missing child produces a NullPointerException carrying that child's resource
 * name.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

public final class ActivityNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listnTxt;

  @NonNull
  public final ImageView nodataimg;

  @NonNull
  public final DropDownListView searchList;

  private ActivityNoticeListBinding(@NonNull LinearLayout rootView, @NonNull TextView listnTxt,
      @NonNull ImageView nodataimg, @NonNull DropDownListView searchList) {
    this.rootView = rootView;
    this.listnTxt = listnTxt;
    this.nodataimg = nodataimg;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a true attachToParent triggers the addView call
    // instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its ID for the error message.
    int id;
    // The order is listn_txt, nodataimg, then search_list. The first one not found is the only one
    // reported, even if later ones are also missing.
    missingId: {
      id = R.id.listn_txt;
      TextView listnTxt = ViewBindings.findChildViewById(rootView, id);
      if (listnTxt == null) {
        break missingId;
      }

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

      // Only a LinearLayout root passes this cast; any other root element throws a
      // ClassCastException here.
      return new ActivityNoticeListBinding((LinearLayout) rootView, listnTxt, nodataimg,
          searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
