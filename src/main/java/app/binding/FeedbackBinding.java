/*
 * Binds activity_feedback, a LinearLayout root with one Button and three EditText fields. inflate
 * produces the tree and delegates to bind, which fetches each child by id in turn and either
 * returns a binding holding all four or throws a NullPointerException naming the first absent id.
 */
package app.binding;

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

/** @noinspection ClassCanBeRecord*/
public final class FeedbackBinding implements ViewBinding {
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

  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button feedbackBtn1,
      @NonNull EditText feedbackEt1, @NonNull EditText feedbackEt2, @NonNull EditText feedbackEt3) {
    this.rootView = rootView;
    this.feedbackBtn1 = feedbackBtn1;
    this.feedbackEt1 = feedbackEt1;
    this.feedbackEt2 = feedbackEt2;
    this.feedbackEt3 = feedbackEt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and only then added, so the returned root is always the layout's own
    // LinearLayout; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.feedback_btn1;
      Button feedbackBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn1 == null) {
        break missingId;
      }

      // The text fields are checked in the order et1, et2, et3; if et2 and et3 are both absent,
      // the message names feedback_et2 only.
      id = R.id.feedback_et1;
      EditText feedbackEt1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt1 == null) {
        break missingId;
      }

      id = R.id.feedback_et2;
      EditText feedbackEt2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt2 == null) {
        break missingId;
      }

      id = R.id.feedback_et3;
      EditText feedbackEt3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt3 == null) {
        break missingId;
      }

      return new FeedbackBinding((LinearLayout) rootView, feedbackBtn1, feedbackEt1, feedbackEt2,
          feedbackEt3);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
