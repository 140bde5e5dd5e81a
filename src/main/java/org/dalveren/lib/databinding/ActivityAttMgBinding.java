/*
 * Holds typed references to the two GridViews and one RecyclerView inside the activity_att_mg
 * layout, whose root must be a LinearLayout. inflate builds the view tree and hands it to bind.
 * bind checks the three ids in order and constructs the object only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id, for example topic_gv12
 * when both it and topic_rv11 are gone.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityAttMgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView topicGv11;

  @NonNull
  public final GridView topicGv12;

  @NonNull
  public final RecyclerView topicRv11;

  private ActivityAttMgBinding(@NonNull LinearLayout rootView, @NonNull GridView topicGv11,
      @NonNull GridView topicGv12, @NonNull RecyclerView topicRv11) {
    this.rootView = rootView;
    this.topicGv11 = topicGv11;
    this.topicGv12 = topicGv12;
    this.topicRv11 = topicRv11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttMgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttMgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached by the inflater; the optional
    // addView below does that, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_att_mg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttMgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      id = R.id.topic_gv11;
      GridView topicGv11 = ViewBindings.findChildViewById(rootView, id);
      if (topicGv11 == null) {
        break missingId;
      }

      id = R.id.topic_gv12;
      GridView topicGv12 = ViewBindings.findChildViewById(rootView, id);
      if (topicGv12 == null) {
        break missingId;
      }

      id = R.id.topic_rv11;
      RecyclerView topicRv11 = ViewBindings.findChildViewById(rootView, id);
      if (topicRv11 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new ActivityAttMgBinding((LinearLayout) rootView, topicGv11, topicGv12, topicRv11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
