/*
 * Binds item_content, a LinearLayout root with an ImageView, three TextViews and a plain View.
 * inflate creates the tree and delegates to bind, which looks up the five children by id in order
 * and returns the binding only when all exist; otherwise it throws a NullPointerException with the
 * first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.dalveren.lib.R;

/** @noinspection ClassCanBeRecord*/
public final class TopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topicDl;

  @NonNull
  public final TextView topicKeyword;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView topicWriter;

  /**
   * Typed only as View, so whatever view type sits under view_line in the layout is accepted.
   */
  @NonNull
  public final View viewLine;

  private TopicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView topicDl,
      @NonNull TextView topicKeyword, @NonNull TextView topicTitle, @NonNull TextView topicWriter,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.topicDl = topicDl;
    this.topicKeyword = topicKeyword;
    this.topicTitle = topicTitle;
    this.topicWriter = topicWriter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_content detached; parent supplies layout params and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids carry a tv_ prefix even for the ImageView, so tv_topic_dl is bound to topicDl.
      id = R.id.tv_topic_dl;
      ImageView topicDl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicDl == null) {
        break missingId;
      }

      id = R.id.tv_topic_keyword;
      TextView topicKeyword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicKeyword == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView topicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_writer;
      TextView topicWriter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicWriter == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Unlike the other lookups there is no cast here, so only absence can fail this step.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new TopicItemBinding((LinearLayout) rootView, topicDl, topicKeyword, topicTitle,
          topicWriter, viewLine);
    }
    // If only view_line is missing, the first four lookups succeed and the message names
    // view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
