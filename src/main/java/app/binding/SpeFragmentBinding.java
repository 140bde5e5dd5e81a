/*
 * Binds the fragment_spe layout, a LinearLayout root with a TabLayout and a FrameLayout, so
 * fragment code can reach both through fields. inflate creates the views and passes the root to
 * bind. bind resolves the tab bar first and then the frame. It returns the holder when both are
 * present and throws otherwise.
 */
package app.binding;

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

public final class SpeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout speTabbar;

  @NonNull
  public final FrameLayout speVps;

  /**
   * Private; reachable only through bind after both lookups succeed.
   */
  private SpeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout speTabbar,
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
  public static SpeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout params, and adding the view is left to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_spe, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeFragmentBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The tab bar is checked before the frame, so if both are absent, only spe_tabbar is reported.
    missingId: {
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

      // Requires a LinearLayout root for the cast.
      return new SpeFragmentBinding((LinearLayout) rootView, speTabbar, speVps);
    }
    // The numeric id is converted to its resource name, for example spe_vps when the frame is
    // missing, to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
