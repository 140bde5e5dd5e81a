/*
 * Binds the ufolllist_item layout: a LinearLayout row holding an ImageView, filedel, and a
 * TextView, filename. inflate creates the row and passes it to bind, which finds both children by
 * id and throws a NullPointerException naming the id if either is missing. Both fields are final,
 * so one binding keeps the views of one row for its whole life.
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

public final class FileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filedel;

  @NonNull
  public final TextView filename;

  private FileItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView filedel,
      @NonNull TextView filename) {
    this.rootView = rootView;
    this.filedel = filedel;
    this.filename = filename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, so the method returns this
    // row's own binding.
    View root = inflater.inflate(R.layout.ufolllist_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      // filedel is looked up first, so when both ids are missing the message names filedel.
      id = R.id.filedel;
      ImageView filedel = ViewBindings.findChildViewById(rootView, id);
      if (filedel == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new FileItemBinding((LinearLayout) rootView, filedel, filename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
