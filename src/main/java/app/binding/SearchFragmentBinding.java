/*
 * Binds fragment_search, a LinearLayout root with a RecyclerView and a TextView. inflate builds
 * the tree and hands it to bind, which requires both children, checks rc_list before
 * search_bar_txt, and throws a NullPointerException naming the first absent id.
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

/** @noinspection ClassCanBeRecord*/
public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView searchBarTxt;

  private SearchFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcList,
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
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the LinearLayout itself; when
    // attachToParent is true, parent receives it afterwards and must not be null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_list;
      RecyclerView rcList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      // Reached only when rc_list was found, so a missing search_bar_txt is reported only when the
      // RecyclerView is present.
      id = R.id.search_bar_txt;
      TextView searchBarTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchBarTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SearchFragmentBinding((LinearLayout) rootView, rcList, searchBarTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
