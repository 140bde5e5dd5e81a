/*
 * Binds the fragment_my_download layout, a LinearLayout root holding a RecyclerView rc_list and a
 * TextView tv_download_tip. inflate builds the tree and calls bind, which finds the two views in
 * that order. bind returns the holder only when both are present, and otherwise throws with the
 * name of the first one missing. Its root is a LinearLayout, unlike the FrameLayout roots of the
 * topic and res layouts, so getRoot returns that type.
 */
package org.dalveren.lib.databinding;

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

public final class FragmentMyDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvDownloadTip;

  private FragmentMyDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcList, @NonNull TextView tvDownloadTip) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.tvDownloadTip = tvDownloadTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the returned view is the layout's own
    // root; a parent only provides layout parameters, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first miss decides the message: if rc_list exists but
    // tv_download_tip does not, the exception names tv_download_tip.
    missingId: {
      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.tv_download_tip;
      TextView tvDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTip == null) {
        break missingId;
      }

      // Both views were found; the cast requires the tree's root to be a LinearLayout.
      return new FragmentMyDownloadBinding((LinearLayout) rootView, rcList, tvDownloadTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
