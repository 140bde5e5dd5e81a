/*
 * Binds the fragment_m_topic layout, whose root is a FrameLayout holding a Volley
 * NetworkImageView, an ImageView, a Material TabLayout and an inner FrameLayout. inflate hands the
 * fresh tree to bind. bind checks the four ids in order and throws with the resource name of the
 * first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class FragmentMTopicBinding implements ViewBinding {
  public final NetworkImageView mTopicImg;

  public final ImageView mTopicImgBtn;

  public final TabLayout mTopicTabbar;

  public final FrameLayout mTopicVps;

  /**
   * Both the root and mTopicVps are FrameLayouts. getRoot returns the outer one, and mTopicVps is
   * one of the views found below it.
   */
  private final FrameLayout rootView;

  private FragmentMTopicBinding(FrameLayout rootView, NetworkImageView mTopicImg,
      ImageView mTopicImgBtn, TabLayout mTopicTabbar, FrameLayout mTopicVps) {
    this.rootView = rootView;
    this.mTopicImg = mTopicImg;
    this.mTopicImgBtn = mTopicImgBtn;
    this.mTopicTabbar = mTopicTabbar;
    this.mTopicVps = mTopicVps;
  }

  /**
   * Returns FrameLayout instead of View, so callers can use the root without a cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMTopicBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.m_topic_img;
      NetworkImageView mTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (mTopicImg == null) {
        break missingId;
      }

      id = R.id.m_topic_imgbtn;
      ImageView mTopicImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTopicImgBtn == null) {
        break missingId;
      }

      id = R.id.m_topic_tabbar;
      // TabLayout comes from the Material components library; a view of any other class under this
      // id fails the assignment cast.
      TabLayout mTopicTabbar = ViewBindings.findChildViewById(rootView, id);
      if (mTopicTabbar == null) {
        break missingId;
      }

      // mTopicVps is checked last, so its absence is reported only after the three earlier lookups
      // succeed.
      id = R.id.m_topic_vps;
      FrameLayout mTopicVps = ViewBindings.findChildViewById(rootView, id);
      if (mTopicVps == null) {
        break missingId;
      }

      // The cast to FrameLayout requires the layout's root to be a FrameLayout, otherwise
      // ClassCastException is thrown here.
      return new FragmentMTopicBinding((FrameLayout) rootView, mTopicImg, mTopicImgBtn,
          mTopicTabbar, mTopicVps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentMTopicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching, so parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_m_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
