/*
 * Binds R.layout.activity_thrlg_bnd, a LinearLayout holding an ImageView and two Buttons. inflate
 * creates the view tree, and bind finds thrlg_btn1 to thrlg_btn3 by id, failing if any is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ThrlgBndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView, while thrlgBtn2 and thrlgBtn3 are Buttons; the view with id thrlg_btn1 must
   * be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView thrlgBtn1;

  @NonNull
  public final Button thrlgBtn2;

  @NonNull
  public final Button thrlgBtn3;

  private ThrlgBndBinding(@NonNull LinearLayout rootView, @NonNull ImageView thrlgBtn1,
      @NonNull Button thrlgBtn2, @NonNull Button thrlgBtn3) {
    this.rootView = rootView;
    this.thrlgBtn1 = thrlgBtn1;
    this.thrlgBtn2 = thrlgBtn2;
    this.thrlgBtn3 = thrlgBtn3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThrlgBndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thrlg_bnd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThrlgBndBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go thrlg_btn1, thrlg_btn2, thrlg_btn3, each storing its id first, so the throw after
    // the block reports whichever one was missing first.
    missingId: {
      id = R.id.thrlg_btn1;
      ImageView thrlgBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (thrlgBtn1 == null) {
        break missingId;
      }

      id = R.id.thrlg_btn2;
      Button thrlgBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (thrlgBtn2 == null) {
        break missingId;
      }

      id = R.id.thrlg_btn3;
      Button thrlgBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (thrlgBtn3 == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root itself must be a LinearLayout.
      return new ThrlgBndBinding((LinearLayout) rootView, thrlgBtn1, thrlgBtn2, thrlgBtn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
