/*
 * Binds the fragment_spe_twenty layout: a FrameLayout, a Material Components TabLayout and an
 * ImageView under a LinearLayout root. inflate builds the layout detached and hands its root to
 * bind. bind resolves the three views by id and returns the binding, or throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class SpeTwentyBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * flLayout is only located here. Nothing in this binding adds content to it, so whatever fills
   * it is left to the caller.
   */
  public final FrameLayout flLayout;

  public final TabLayout tbLayout;

  public final ImageView topicImg;

  private SpeTwentyBinding(LinearLayout rootView, FrameLayout flLayout, TabLayout tbLayout,
      ImageView topicImg) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.tbLayout = tbLayout;
    this.topicImg = topicImg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SpeTwentyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the returned view is this root, which bind needs; parent
    // receives it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spe_twenty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpeTwentyBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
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

      // The LinearLayout cast runs after all three children are found; a different root type fails
      // with ClassCastException.
      return new SpeTwentyBinding((LinearLayout) rootView, flLayout, tbLayout, topicImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
