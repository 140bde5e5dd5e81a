/*
 * Inflates or wraps the drop_down_list_footer layout, binding a RelativeLayout root with a Button
 * and a ProgressBar. Both inflate overloads end in bind, which looks up the button before the
 * progress bar. It throws a NullPointerException naming whichever it finds missing first.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

/**
 * A view binding class which references all the views inside of the layout
 * associated to the source file. 
 */
public final class DropDownListFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dropDownListFooterButton;

  @NonNull
  public final ProgressBar dropDownListFooterProgressBar;

  private DropDownListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dropDownListFooterButton,
      @NonNull ProgressBar dropDownListFooterProgressBar) {
    this.rootView = rootView;
    this.dropDownListFooterButton = dropDownListFooterButton;
    this.dropDownListFooterProgressBar = dropDownListFooterProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the footer root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by the addView below when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.drop_down_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownListFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button id is absent, the break leaves id on it and the progress bar is never looked
      // up. If only the progress bar is absent, the error names
      // drop_down_list_footer_progress_bar.
      id = R.id.drop_down_list_footer_button;
      Button dropDownListFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListFooterButton == null) {
        break missingId;
      }

      id = R.id.drop_down_list_footer_progress_bar;
      ProgressBar dropDownListFooterProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListFooterProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a RelativeLayout.
      return new DropDownListFooterBinding((RelativeLayout) rootView, dropDownListFooterButton,
          dropDownListFooterProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
