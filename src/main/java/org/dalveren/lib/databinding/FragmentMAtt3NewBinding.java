/*
 * Binds the fragment_m_att3_new layout: a button text, a LinearLayout, a placeholder image and a
 * RecyclerView under a FrameLayout root. Unlike fragment_m_att3, it looks up rc_list as a
 * RecyclerView rather than a DropDownListView under search_list. inflate builds the tree and hands
 * it to bind, which resolves the four ids in order and throws on the first missing one.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class FragmentMAtt3NewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView matt3Btn;

  @NonNull
  public final LinearLayout matt3Ly;

  @NonNull
  public final ImageView nodataimg;

  @NonNull
  public final RecyclerView rcList;

  private FragmentMAtt3NewBinding(@NonNull FrameLayout rootView, @NonNull TextView matt3Btn,
      @NonNull LinearLayout matt3Ly, @NonNull ImageView nodataimg, @NonNull RecyclerView rcList) {
    this.rootView = rootView;
    this.matt3Btn = matt3Btn;
    this.matt3Ly = matt3Ly;
    this.nodataimg = nodataimg;
    this.rcList = rcList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMAtt3NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMAtt3NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; when attachToParent is true the
    // root is added below and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_m_att3_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMAtt3NewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Order is matt3_btn, matt3_ly, nodataimg, rc_list; with only nodataimg absent, bind stops
      // there and never looks up rc_list.
      id = R.id.matt3_btn;
      TextView matt3Btn = ViewBindings.findChildViewById(rootView, id);
      if (matt3Btn == null) {
        break missingId;
      }

      id = R.id.matt3_ly;
      LinearLayout matt3Ly = ViewBindings.findChildViewById(rootView, id);
      if (matt3Ly == null) {
        break missingId;
      }

      id = R.id.nodataimg;
      ImageView nodataimg = ViewBindings.findChildViewById(rootView, id);
      if (nodataimg == null) {
        break missingId;
      }

      id = R.id.rc_list;
      // The found view must be a RecyclerView; another class under rc_list throws
      // ClassCastException at this assignment.
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      // The binding is built only when all four children were found and the root is a FrameLayout.
      return new FragmentMAtt3NewBinding((FrameLayout) rootView, matt3Btn, matt3Ly, nodataimg,
          rcList);
    }
    // id keeps the value from the failed step, so the message names exactly one missing view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
