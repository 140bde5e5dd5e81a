/*
 * Gives typed access to the fragment_m_topic layout, whose FrameLayout root contains a Volley
 * NetworkImageView, an ImageView, a Material TabLayout and a further FrameLayout. inflate creates
 * the tree and calls bind, which looks up the four children in declaration order. bind returns the
 * holder only when all four exist; otherwise it throws with the name of the first one missing.
 * bind can also wrap a tree inflated elsewhere, provided its root is a FrameLayout.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class FragmentMTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NetworkImageView mTopicImg;

  @NonNull
  public final ImageView mTopicImgbtn;

  @NonNull
  public final TabLayout mTopicTabbar;

  /**
   * mTopicVps is a FrameLayout found inside the layout, distinct from the root FrameLayout
   * returned by getRoot.
   */
  @NonNull
  public final FrameLayout mTopicVps;

  private FragmentMTopicBinding(@NonNull FrameLayout rootView,
      @NonNull NetworkImageView mTopicImg, @NonNull ImageView mTopicImgbtn,
      @NonNull TabLayout mTopicTabbar, @NonNull FrameLayout mTopicVps) {
    this.rootView = rootView;
    this.mTopicImg = mTopicImg;
    this.mTopicImgbtn = mTopicImgbtn;
    this.mTopicTabbar = mTopicTabbar;
    this.mTopicVps = mTopicVps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the returned view is its own root; the
    // parent only provides layout parameters, and a true attachToParent with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.fragment_m_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMTopicBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go m_topic_img, m_topic_imgbtn, m_topic_tabbar, m_topic_vps, with id set before
    // each. If the first two are found but the tab bar is not, the break leaves id on
    // m_topic_tabbar, so the message names it and m_topic_vps is never searched.
    missingId: {
      id = R.id.m_topic_img;
      NetworkImageView mTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (mTopicImg == null) {
        break missingId;
      }

      id = R.id.m_topic_imgbtn;
      ImageView mTopicImgbtn = ViewBindings.findChildViewById(rootView, id);
      if (mTopicImgbtn == null) {
        break missingId;
      }

      id = R.id.m_topic_tabbar;
      TabLayout mTopicTabbar = ViewBindings.findChildViewById(rootView, id);
      if (mTopicTabbar == null) {
        break missingId;
      }

      id = R.id.m_topic_vps;
      FrameLayout mTopicVps = ViewBindings.findChildViewById(rootView, id);
      if (mTopicVps == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a tree with another root type throws
      // ClassCastException at this point.
      return new FragmentMTopicBinding((FrameLayout) rootView, mTopicImg, mTopicImgbtn,
          mTopicTabbar, mTopicVps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
