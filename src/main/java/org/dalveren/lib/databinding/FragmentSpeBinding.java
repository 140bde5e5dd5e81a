/*
 * Binds the fragment_spe layout: a LinearLayout root containing a TabLayout and a FrameLayout.
 * Inflate inflates the layout and passes it to bind, which resolves both children by id,
 * constructing the binding only when each is found and otherwise throwing with the first missing
 * id's name.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class FragmentSpeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout speTabbar;

  /**
   * Typed as a plain FrameLayout, so only FrameLayout methods are available through this field.
   */
  @NonNull
  public final FrameLayout speVps;

  private FragmentSpeBinding(@NonNull LinearLayout rootView, @NonNull TabLayout speTabbar,
      @NonNull FrameLayout speVps) {
    this.rootView = rootView;
    this.speTabbar = speTabbar;
    this.speVps = speVps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching; addView does that, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_spe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // spe_tabbar is checked before spe_vps, so a layout missing both reports spe_tabbar.
      id = R.id.spe_tabbar;
      TabLayout speTabbar = ViewBindings.findChildViewById(rootView, id);
      if (speTabbar == null) {
        break missingId;
      }

      id = R.id.spe_vps;
      FrameLayout speVps = ViewBindings.findChildViewById(rootView, id);
      if (speVps == null) {
        break missingId;
      }

      return new FragmentSpeBinding((LinearLayout) rootView, speTabbar, speVps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
