/*
 * Binds the fragment_spe_xi_topic layout to its LinearLayout root, a TabLayout under tb_layout and
 * a ViewPager2 under vp_Page. inflate builds the tree and hands its root to bind. bind returns the
 * binding only when both widgets are found; otherwise it throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class SpeXiTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final ViewPager2 vpPage;

  private SpeXiTopicBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tbLayout,
      @NonNull ViewPager2 vpPage) {
    // The tab strip and pager are stored as separate final fields. Connecting them is left to the
    // caller.
    this.rootView = rootView;
    this.tbLayout = tbLayout;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeXiTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_spe_xi_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeXiTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tb_layout;
      // The view under tb_layout must be a TabLayout or a subclass, or the assignment throws
      // ClassCastException.
      TabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.vp_Page;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root cast still requires a LinearLayout.
      return new SpeXiTopicBinding((LinearLayout) rootView, tbLayout, vpPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
