/*
 * Binds the fragment_spe_twenty_focus_newspaper layout: a LinearLayout root with a RecyclerView
 * and a TabLayout. Inflate passes the inflated root to bind, which resolves the list and then the
 * tab bar by id. The binding is made only when both are found; otherwise bind throws naming the
 * first missing id.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class FragmentSpeTwentyFocusNewspaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TabLayout tbLayout;

  private FragmentSpeTwentyFocusNewspaperBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcList, @NonNull TabLayout tbLayout) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeTwentyFocusNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeTwentyFocusNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params here; attaching goes through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spe_twenty_focus_newspaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeTwentyFocusNewspaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids rc_list and tb_layout are searched only under this rootView, so other layouts using
      // the same names do not interfere.
      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      // Reached only once rc_list was found; if tb_layout is missing, id ends as R.id.tb_layout
      // and the message names it.
      id = R.id.tb_layout;
      TabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      return new FragmentSpeTwentyFocusNewspaperBinding((LinearLayout) rootView, rcList, tbLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
