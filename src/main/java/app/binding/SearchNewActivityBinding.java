/*
 * Binds activity_search_new to fields whose names differ from the layout ids: a LinearLayout root
 * with a FrameLayout, a back image, a TabLayout, two buttons and an EditText. bind resolves the
 * six views in layout-id order, and the constructor stores each under its field name. inflate
 * creates the tree and then calls bind. A missing view ends bind with an exception naming its
 * layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class SearchNewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView supSearchButton;

  @NonNull
  public final EditText searchEdit;

  /**
   * Parameters keep the layout-derived names and are stored under new ones. iv_return becomes
   * backButton, sch_tabbar becomes tabLayout, search_btn2 becomes searchButton, search_btn3
   * becomes supSearchButton and search_edt becomes searchEdit. Keep the argument order in step
   * with the call at the end of bind.
   */
  private SearchNewActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull ImageView ivReturn, @NonNull TabLayout schTabbar, @NonNull Button searchBtn2,
      @NonNull TextView searchBtn3, @NonNull EditText searchEdt) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.backButton = ivReturn;
    this.tabLayout = schTabbar;
    this.searchButton = searchBtn2;
    this.supSearchButton = searchBtn3;
    this.searchEdit = searchEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the parent's layout params apply. The
    // manual add runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.sch_tabbar;
      TabLayout schTabbar = ViewBindings.findChildViewById(rootView, id);
      if (schTabbar == null) {
        break missingId;
      }

      id = R.id.search_btn2;
      Button searchBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn2 == null) {
        break missingId;
      }

      id = R.id.search_btn3;
      TextView searchBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn3 == null) {
        break missingId;
      }

      id = R.id.search_edt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      return new SearchNewActivityBinding((LinearLayout) rootView, flLayout, ivReturn, schTabbar,
          searchBtn2, searchBtn3, searchEdt);
    }
    // Error messages use the resource name, such as the one for iv_return, never the field name
    // backButton. Search by layout id when one appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
