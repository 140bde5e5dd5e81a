/*
 * Binds the activity_search_result layout to its LinearLayout root, a RecyclerView under rc_list
 * and a TextView under search_bar_txt. inflate creates the tree and calls bind. bind resolves both
 * ids in order and throws NullPointerException with the first missing name.
 */
package app.binding;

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

public final class SearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView searchBarTxt;

  private SearchResultBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcList,
      @NonNull TextView searchBarTxt) {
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
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind casts. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id name is looked up in FootPrintBinding2. Each lookup searches only below its
      // own rootView, so the two layouts do not interfere.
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

      // Both views were found. The cast fails if the root element is not a LinearLayout.
      return new SearchResultBinding((LinearLayout) rootView, rcList, searchBarTxt);
    }
    // If search_bar_txt alone is absent, the message ends in id/search_bar_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
