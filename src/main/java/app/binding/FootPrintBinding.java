/*
 * Holds typed references to the activity_foot_print layout: a LinearLayout root with a TabLayout
 * and a ViewPager2. inflate builds the tree and hands it to bind. bind resolves both children and
 * returns the holder, or throws with the missing ID. The fields stay fixed after construction.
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

public final class FootPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tvLayout;

  @NonNull
  public final ViewPager2 vpPage;

  /**
   * bind is the only caller, so both children passed in are already checked for null.
   */
  private FootPrintBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tvLayout,
      @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.tvLayout = tvLayout;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without being attached. The next step adds it to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_foot_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootPrintBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The tab strip is checked before the pager, so if both are missing, only tv_layout is
    // reported.
    missingId: {
      id = R.id.tv_layout;
      TabLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      // The mixed-case ID vp_Page must match the layout's ID spelling exactly, or this lookup
      // returns null.
      id = R.id.vp_Page;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws a ClassCastException here.
      return new FootPrintBinding((LinearLayout) rootView, tvLayout, vpPage);
    }
    // For a layout without vp_Page, id holds R.id.vp_Page, and that name appears in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
