/*
 * Gives typed access to the views of the fragment_spe_xi layout, a LinearLayout root holding a
 * FrameLayout, RecyclerView, TabLayout and ImageView. Both inflate overloads end in the
 * three-argument one, which inflates the layout, optionally attaches it and hands the root to
 * bind. bind is the only caller of the private constructor and throws when any of the four ids is
 * absent, so a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class FragmentSpeXiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its LinearLayout type matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final ImageView topicImg;

  private FragmentSpeXiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull RecyclerView rcList, @NonNull TabLayout tbLayout, @NonNull ImageView topicImg) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.rcList = rcList;
    this.tbLayout = tbLayout;
    this.topicImg = topicImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeXiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view comes back detached, with no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the inflated layout itself is
    // bound rather than the parent that a true flag would return; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_spe_xi, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeXiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still set to
    // the id that was not found.
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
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

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentSpeXiBinding((LinearLayout) rootView, flLayout, rcList, tbLayout,
          topicImg);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this local
    // shares the label's name without clashing because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
