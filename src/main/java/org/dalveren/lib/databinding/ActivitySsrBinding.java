/*
 * Inflates or wraps the activity_ssr layout and exposes its bar text view and its DropDownListView
 * as final fields. Both inflate overloads pass the root to bind. bind requires search_bar_txt and
 * then search_list under a LinearLayout root, and throws with the name of the first one missing.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

public final class ActivitySsrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchBarTxt;

  @NonNull
  public final DropDownListView searchList;

  private ActivitySsrBinding(@NonNull LinearLayout rootView, @NonNull TextView searchBarTxt,
      @NonNull DropDownListView searchList) {
    this.rootView = rootView;
    this.searchBarTxt = searchBarTxt;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root, which bind needs. A non-null parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ssr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsrBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the return with id left on the failed lookup.
    missingId: {
      id = R.id.search_bar_txt;
      TextView searchBarTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTxt == null) {
        break missingId;
      }

      id = R.id.search_list;
      DropDownListView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      return new ActivitySsrBinding((LinearLayout) rootView, searchBarTxt, searchList);
    }
    // Example: if search_bar_txt is present but search_list is not, id is R.id.search_list and the
    // message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
