/*
 * Binds layout item_content, a LinearLayout with one ImageView, three TextViews and a plain View.
 * inflate builds the tree, and bind finds the five children by ID in field order, stopping with a
 * NullPointerException that names the first missing one. Otherwise it constructs the binding with
 * every field set.
 */
package org.dalveren.lib.databinding;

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

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, though it has the tv prefix used by the TextViews below.
   */
  @NonNull
  public final ImageView tvTopicDl;

  @NonNull
  public final TextView tvTopicKeyword;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvTopicWriter;

  /**
   * Typed as plain View, so any widget class with ID view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvTopicDl,
      @NonNull TextView tvTopicKeyword, @NonNull TextView tvTopicTitle,
      @NonNull TextView tvTopicWriter, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTopicDl = tvTopicDl;
    this.tvTopicKeyword = tvTopicKeyword;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTopicWriter = tvTopicWriter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the inflater does not attach it. Attachment
    // happens only through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, it holds tv_topic_title if the first two lookups succeeded and that one failed.
    missingId: {
      id = R.id.tv_topic_dl;
      ImageView tvTopicDl = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDl == null) {
        break missingId;
      }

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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemContentBinding((LinearLayout) rootView, tvTopicDl, tvTopicKeyword, tvTopicTitle,
          tvTopicWriter, viewLine);
    }
    // Converts that ID to its full resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
