/*
 * Holds typed references to the views of the drop_down_list_header layout: two text views, an
 * inner RelativeLayout, an image and a progress bar under a RelativeLayout root. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each child id in turn, then
 * either builds the binding or throws an exception that names the first id it could not find. Only
 * bind creates instances, because the constructor is private.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class DropDownListHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dropDownListHeaderDefaultText;

  @NonNull
  public final RelativeLayout dropDownListHeaderDefaultTextLayout;

  @NonNull
  public final ImageView dropDownListHeaderImage;

  @NonNull
  public final ProgressBar dropDownListHeaderProgressBar;

  @NonNull
  public final TextView dropDownListHeaderSecondText;

  private DropDownListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dropDownListHeaderDefaultText,
      @NonNull RelativeLayout dropDownListHeaderDefaultTextLayout,
      @NonNull ImageView dropDownListHeaderImage, @NonNull ProgressBar dropDownListHeaderProgressBar,
      @NonNull TextView dropDownListHeaderSecondText) {
    this.rootView = rootView;
    this.dropDownListHeaderDefaultText = dropDownListHeaderDefaultText;
    this.dropDownListHeaderDefaultTextLayout = dropDownListHeaderDefaultTextLayout;
    this.dropDownListHeaderImage = dropDownListHeaderImage;
    this.dropDownListHeaderProgressBar = dropDownListHeaderProgressBar;
    this.dropDownListHeaderSecondText = dropDownListHeaderSecondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params sized for that parent
    // without being added yet; attaching happens below by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.drop_down_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownListHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups stop at the first missing view. If the default text is found but its layout is not,
    // id still holds drop_down_list_header_default_text_layout when the block is left, and the
    // exception names that id.
    missingId: {
      id = R.id.drop_down_list_header_default_text;
      TextView dropDownListHeaderDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListHeaderDefaultText == null) {
        break missingId;
      }

      id = R.id.drop_down_list_header_default_text_layout;
      RelativeLayout dropDownListHeaderDefaultTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListHeaderDefaultTextLayout == null) {
        break missingId;
      }

      id = R.id.drop_down_list_header_image;
      ImageView dropDownListHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListHeaderImage == null) {
        break missingId;
      }

      id = R.id.drop_down_list_header_progress_bar;
      ProgressBar dropDownListHeaderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListHeaderProgressBar == null) {
        break missingId;
      }

      id = R.id.drop_down_list_header_second_text;
      TextView dropDownListHeaderSecondText = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListHeaderSecondText == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a view that is not a RelativeLayout
      // throws ClassCastException, even after all five children were found.
      return new DropDownListHeaderBinding((RelativeLayout) rootView, dropDownListHeaderDefaultText,
          dropDownListHeaderDefaultTextLayout, dropDownListHeaderImage,
          dropDownListHeaderProgressBar, dropDownListHeaderSecondText);
    }
    // Turns the int id back into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
