/*
 * Binds fragment_spe_twenty_focus_newspaper: a LinearLayout root holding a RecyclerView, rc_list,
 * and a TabLayout, tb_layout. Each view is held under two field names, rcList and listView, and
 * tbLayout and tabLayout, and both names in a pair point at the same object. inflate creates the
 * tree and passes it to bind. bind looks up rc_list and then tb_layout, and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.binding;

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

public final class NewspaperFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  /** The same view as rcList, under the name the fragment uses. */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TabLayout tbLayout;

  /** The same view as tbLayout, under the name the fragment uses. */
  @NonNull
  public final TabLayout tabLayout;

  private NewspaperFocusBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcList,
      @NonNull TabLayout tbLayout) {
    this.rootView = rootView;
    this.rcList = rcList;
    // Each alias is assigned from the same constructor argument, so the two fields of a pair can
    // never refer to different views.
    this.listView = rcList;
    this.tbLayout = tbLayout;
    this.tabLayout = tbLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewspaperFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached below, so the method always returns
    // a binding of the new tree.
    View root = inflater.inflate(R.layout.fragment_spe_twenty_focus_newspaper, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewspaperFocusBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      // rc_list is searched first, so if both views are absent the message names rc_list and not
      // tb_layout.
      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      TabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NewspaperFocusBinding((LinearLayout) rootView, rcList, tbLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
