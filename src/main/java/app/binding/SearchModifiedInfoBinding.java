/*
 * Gives typed access to the keyword, title and writer TextViews of the item_search_modified_info
 * layout, whose root must be a LinearLayout. inflate creates the layout and passes it to bind.
 * bind checks the three ids in turn and throws with the first missing id's name; otherwise it
 * returns a binding whose final fields hold all three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class SearchModifiedInfoBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView keyword;

  public final TextView title;

  public final TextView writer;

  private SearchModifiedInfoBinding(@NonNull LinearLayout root, @NonNull TextView tvTopicKeyword,
      @NonNull TextView tvTopicTitle, @NonNull TextView tvTopicWriter) {
    this.root = root;
    this.keyword = tvTopicKeyword;
    this.title = tvTopicTitle;
    this.writer = tvTopicWriter;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static SearchModifiedInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup exits this block with id naming the view that failed, so the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.tv_topic_keyword;
      TextView tvTopicKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicKeyword == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_writer;
      TextView tvTopicWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicWriter == null) {
        break missingId;
      }

      // The three views are passed in lookup order, keyword, title, writer, matching the
      // constructor's parameters.
      return new SearchModifiedInfoBinding((LinearLayout) rootView, tvTopicKeyword, tvTopicTitle,
          tvTopicWriter);
    }
    // For example, if tv_topic_title is absent, tv_topic_keyword was already found,
    // tv_topic_writer is never looked up, and the message names tv_topic_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SearchModifiedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. addView runs on parent when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_search_modified_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
