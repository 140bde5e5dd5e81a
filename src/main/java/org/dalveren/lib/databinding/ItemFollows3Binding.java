/*
 * Binds layout item_follows3, a LinearLayout holding a Volley NetworkImageView and a TextView.
 * inflate creates the tree, and bind looks both up by ID, throwing a NullPointerException that
 * names the first one missing. Otherwise the private constructor stores them with the root.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import org.dalveren.lib.R;

public final class ItemFollows3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Volley's NetworkImageView, so the layout's newlist_niv view must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NetworkImageView newlistNiv;

  @NonNull
  public final TextView tvFollowTxt1;

  private ItemFollows3Binding(@NonNull LinearLayout rootView, @NonNull NetworkImageView newlistNiv,
      @NonNull TextView tvFollowTxt1) {
    this.rootView = rootView;
    this.newlistNiv = newlistNiv;
    this.tvFollowTxt1 = tvFollowTxt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollows3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollows3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done by addView below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_follows3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollows3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If newlist_niv is absent, id keeps that ID through the break and tv_follow_txt1 is never
      // searched.
      id = R.id.newlist_niv;
      NetworkImageView newlistNiv = ViewBindings.findChildViewById(rootView, id);
      if (newlistNiv == null) {
        break missingId;
      }

      id = R.id.tv_follow_txt1;
      TextView tvFollowTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTxt1 == null) {
        break missingId;
      }

      return new ItemFollows3Binding((LinearLayout) rootView, newlistNiv, tvFollowTxt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
