/*
 * Inflates or wraps the activity_search_result layout and exposes its list and its bar text view
 * as final fields. Both inflate overloads pass the inflated root to bind. bind requires rc_list
 * and then search_bar_txt under a LinearLayout root, and throws naming the first one it cannot
 * find.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView searchBarTxt;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcList, @NonNull TextView searchBarTxt) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.searchBarTxt = searchBarTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned View is the layout root. It is then added by
    // hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave by one break, with id still set to that
    // view, so the throw below names it.
    missingId: {
      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.search_bar_txt;
      TextView searchBarTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTxt == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((LinearLayout) rootView, rcList, searchBarTxt);
    }
    // Example: with rc_list present but search_bar_txt absent, the name is resolved from
    // R.id.search_bar_txt. An id with no resource name makes getResourceName throw its own
    // exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
