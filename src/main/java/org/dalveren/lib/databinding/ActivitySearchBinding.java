/*
 * Inflates or wraps the activity_search layout and holds its widgets in final fields, so callers
 * can reach each widget without looking it up themselves. Both inflate overloads end in bind. bind
 * looks up each id under the given root in a fixed order, then either builds the binding or throws
 * on the first required view that is absent. The five TabItem fields are the exception: when their
 * lookup fails, bind puts a new TabItem built from the root's context in their place instead of
 * failing. The root must be a LinearLayout, because bind casts it.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Whole inflated layout; it is handed back by getRoot and is what an activity would pass to
   * setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TabLayout schTabbar;

  /**
   * Like the other four TabItem fields, this may hold a TabItem that bind created itself, attached
   * to no parent, rather than one found in the layout.
   */
  @NonNull
  public final TabItem schTabbarBtn1;

  @NonNull
  public final TabItem schTabbarBtn2;

  @NonNull
  public final TabItem schTabbarBtn3;

  @NonNull
  public final TabItem schTabbarBtn4;

  @NonNull
  public final TabItem schTabbarRelease;

  @NonNull
  public final TextView searchBarTxt;

  @NonNull
  public final ImageView searchBtn1;

  @NonNull
  public final Button searchBtn2;

  @NonNull
  public final TextView searchBtn3;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final DropDownListView searchList;

  /**
   * Private, so instances come only from bind, after every required view has been checked as
   * non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcList,
      @NonNull TabLayout schTabbar, @NonNull TabItem schTabbarBtn1, @NonNull TabItem schTabbarBtn2,
      @NonNull TabItem schTabbarBtn3, @NonNull TabItem schTabbarBtn4,
      @NonNull TabItem schTabbarRelease, @NonNull TextView searchBarTxt,
      @NonNull ImageView searchBtn1, @NonNull Button searchBtn2, @NonNull TextView searchBtn3,
      @NonNull EditText searchEdt, @NonNull DropDownListView searchList) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.schTabbar = schTabbar;
    this.schTabbarBtn1 = schTabbarBtn1;
    this.schTabbarBtn2 = schTabbarBtn2;
    this.schTabbarBtn3 = schTabbarBtn3;
    this.schTabbarBtn4 = schTabbarBtn4;
    this.schTabbarRelease = schTabbarRelease;
    this.searchBarTxt = searchBarTxt;
    this.searchBtn1 = searchBtn1;
    this.searchBtn2 = searchBtn2;
    this.searchBtn3 = searchBtn3;
    this.searchEdt = searchEdt;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root's layout params from the XML get no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing. The lookup order decides which id is reported when several are absent.
    int id;
    missingId: {
      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.sch_tabbar;
      TabLayout schTabbar = ViewBindings.findChildViewById(rootView, id);
      if (schTabbar == null) {
        break missingId;
      }

      id = R.id.sch_tabbar_btn1;
      TabItem schTabbarBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (schTabbarBtn1 == null) {
        // Material's TabLayout turns TabItem children into tabs during inflation and does not keep
        // them in the view tree, so this lookup can come back null. A fresh TabItem keeps the
        // field non-null instead of sending control to the throw.
        schTabbarBtn1 = new TabItem(rootView.getContext());
      }

      id = R.id.sch_tabbar_btn2;
      TabItem schTabbarBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (schTabbarBtn2 == null) {
        schTabbarBtn2 = new TabItem(rootView.getContext());
      }

      id = R.id.sch_tabbar_btn3;
      TabItem schTabbarBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (schTabbarBtn3 == null) {
        schTabbarBtn3 = new TabItem(rootView.getContext());
      }

      id = R.id.sch_tabbar_btn4;
      TabItem schTabbarBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (schTabbarBtn4 == null) {
        schTabbarBtn4 = new TabItem(rootView.getContext());
      }

      id = R.id.sch_tabbar_release;
      TabItem schTabbarRelease = ViewBindings.findChildViewById(rootView, id);
      if (schTabbarRelease == null) {
        schTabbarRelease = new TabItem(rootView.getContext());
      }

      id = R.id.search_bar_txt;
      TextView searchBarTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTxt == null) {
        break missingId;
      }

      id = R.id.search_btn1;
      ImageView searchBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn1 == null) {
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

      id = R.id.search_list;
      DropDownListView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new ActivitySearchBinding((LinearLayout) rootView, rcList, schTabbar, schTabbarBtn1,
          schTabbarBtn2, schTabbarBtn3, schTabbarBtn4, schTabbarRelease, searchBarTxt, searchBtn1,
          searchBtn2, searchBtn3, searchEdt, searchList);
    }
    // Reached only by a break. For example, if rc_list is found but sch_tabbar is not, id still
    // holds R.id.sch_tabbar and the message ends in the full name, such as package:id/sch_tabbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
