/*
 * Binds the activity_feedback layout, a LinearLayout root with one Button and three EditText
 * fields, to final fields of one object. inflate builds the tree and delegates to bind, which
 * resolves every child ID and never builds a partial binding.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button feedbackBtn1;

  @NonNull
  public final EditText feedbackEt1;

  @NonNull
  public final EditText feedbackEt2;

  @NonNull
  public final EditText feedbackEt3;

  /**
   * Reached only from bind, so every field is set once to a view that was found non-null and does
   * not change afterwards.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button feedbackBtn1,
      @NonNull EditText feedbackEt1, @NonNull EditText feedbackEt2, @NonNull EditText feedbackEt3) {
    this.rootView = rootView;
    this.feedbackBtn1 = feedbackBtn1;
    this.feedbackEt1 = feedbackEt1;
    this.feedbackEt2 = feedbackEt2;
    this.feedbackEt3 = feedbackEt3;
  }

  /**
   * Returns the same LinearLayout the constructor stored, typed as LinearLayout rather than View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one shared error path. Each check breaks out to
    // it with id already set to the ID just searched.
    missingId: {
      id = R.id.feedback_btn1;
      Button feedbackBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn1 == null) {
        break missingId;
      }

      id = R.id.feedback_et1;
      EditText feedbackEt1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt1 == null) {
        break missingId;
      }

      id = R.id.feedback_et2;
      EditText feedbackEt2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt2 == null) {
        break missingId;
      }

      id = R.id.feedback_et3;
      EditText feedbackEt3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt3 == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackBtn1, feedbackEt1,
          feedbackEt2, feedbackEt3);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, such as the one for
    // feedback_et2, so the message shows the name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
