/*
 * Holds typed references to the three child views of the fragment_att layout: a LinearLayout root
 * holding an ImageView, a TabLayout and a ViewPager. Callers either call inflate, which builds the
 * tree and then calls bind, or call bind on a view they already have. bind looks up each child by
 * id and builds the object only when all three are found. The fields are final and set once in the
 * private constructor, so a binding always points at the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class AttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attMg;

  @NonNull
  public final TabLayout attTabbar;

  @NonNull
  public final ViewPager attVps;

  private AttachmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView attMg,
      @NonNull TabLayout attTabbar, @NonNull ViewPager attVps) {
    this.rootView = rootView;
    this.attMg = attMg;
    this.attTabbar = attTabbar;
    this.attVps = attVps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params, and the call
    // returns the new root instead of parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_att, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.att_mg;
      ImageView attMg = ViewBindings.findChildViewById(rootView, id);
      if (attMg == null) {
        break missingId;
      }

      id = R.id.att_tabbar;
      TabLayout attTabbar = ViewBindings.findChildViewById(rootView, id);
      if (attTabbar == null) {
        break missingId;
      }

      id = R.id.att_vps;
      ViewPager attVps = ViewBindings.findChildViewById(rootView, id);
      if (attVps == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new AttachmentBinding((LinearLayout) rootView, attMg, attTabbar, attVps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
