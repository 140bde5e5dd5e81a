/*
 * Gives typed access to the search bar text and drop-down list of the activity_ssr layout, whose
 * root must be a LinearLayout. inflate creates the layout and passes its root to bind. bind checks
 * search_bar_txt, then search_list, and throws with the first missing id's name. A binding exists
 * only when both views were found.
 */
package app.binding;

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

public final class SsrBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView searchBarText;

  public final DropDownListView searchList;

  private SsrBinding(@NonNull LinearLayout root, @NonNull TextView searchBarTxt,
      @NonNull DropDownListView searchList) {
    this.root = root;
    this.searchBarText = searchBarTxt;
    this.searchList = searchList;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static SsrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from either lookup breaks out with id on that view; if search_bar_txt is missing,
    // search_list is never looked up.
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

      // The cast needs rootView to be the LinearLayout root itself; any other type throws
      // ClassCastException after both lookups succeed.
      return new SsrBinding((LinearLayout) rootView, searchBarTxt, searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SsrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps bind working on the inflated root while a non-null parent
    // supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ssr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
