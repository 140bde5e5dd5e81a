/*
 * Exposes the drop_down_list_footer layout as a typed holder for its button and progress bar, with
 * a RelativeLayout as the root. inflate creates the views from the layout and delegates to bind.
 * bind looks up both children in a fixed order, button first and then progress bar. If both
 * lookups succeed it returns the holder; otherwise it throws an exception that names the missing
 * ID.
 */
package app.binding;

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

public final class DropDownFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dropDownListFooterButton;

  @NonNull
  public final ProgressBar dropDownListFooterProgressBar;

  /**
   * Reachable only from bind, which has already checked both children for null.
   */
  private DropDownFooterBinding(@NonNull RelativeLayout rootView,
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
  public static DropDownFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent supplies only layout params here, and the actual
    // attach happens just below.
    View root = inflater.inflate(R.layout.drop_down_list_footer, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException on this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownFooterBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    // When a check fails, control jumps past the return. At that point id holds the last ID that
    // was tried, which is the one that was not found.
    missingId: {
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

      // Casting to RelativeLayout fixes the required root type; a layout whose root is another
      // ViewGroup fails at this point.
      return new DropDownFooterBinding((RelativeLayout) rootView, dropDownListFooterButton,
          dropDownListFooterProgressBar);
    }
    // If the button is present but the progress bar is not, id is
    // R.id.drop_down_list_footer_progress_bar and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
