/*
 * Binds the item_foot_print_time layout, whose root is itself a TextView with no children. bind
 * does no child lookup, so rootView and textView hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.dalveren.lib.R;

public final class FootPrintTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view as rootView; text set through either field shows in the one view.
   */
  @NonNull
  public final TextView textView;

  private FootPrintTimeBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FootPrintTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_foot_print_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootPrintTimeBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView instead of failing later on a cast of null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a layout whose root is not a TextView throws ClassCastException
    // here.
    TextView textView = (TextView) rootView;

    return new FootPrintTimeBinding((TextView) rootView, textView);
  }
}
