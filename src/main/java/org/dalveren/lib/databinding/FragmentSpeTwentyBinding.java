/*
 * Binds the fragment_spe_twenty layout: a LinearLayout root holding a FrameLayout, a TabLayout and
 * an ImageView. The inflate overloads pass the inflated root to bind, which looks up the three
 * children by id in a fixed order. The binding is created only when all are present; otherwise the
 * first missing id is named in a NullPointerException.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class FragmentSpeTwentyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final TabLayout tbLayout;

  /**
   * Looked up as a plain ImageView, so it exposes only ImageView methods.
   */
  @NonNull
  public final ImageView topicImg;

  private FragmentSpeTwentyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull TabLayout tbLayout, @NonNull ImageView topicImg) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.tbLayout = tbLayout;
    this.topicImg = topicImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeTwentyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeTwentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true calls addView on it, so it must be
    // non-null then.
    View root = inflater.inflate(R.layout.fragment_spe_twenty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeTwentyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order is fl_layout, tb_layout, topic_img; if fl_layout and topic_img exist but tb_layout
      // does not, the break leaves id at R.id.tb_layout and the image is never looked up.
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      TabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.topic_img;
      ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      return new FragmentSpeTwentyBinding((LinearLayout) rootView, flLayout, tbLayout, topicImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
