/*
 * Binds the item_download layout, a ConstraintLayout root holding an ImageView (fileDel) and a
 * TextView (fileName). bind finds both children by id and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.dalveren.lib.R;

/** @noinspection ClassCanBeRecord*/
public final class DownloadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileDel;

  @NonNull
  public final TextView fileName;

  private DownloadItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fileDel,
      @NonNull TextView fileName) {
    this.rootView = rootView;
    this.fileDel = fileDel;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets inflation use parent's layout params; the view is
    // added by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filedel;
      ImageView fileDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileDel == null) {
        break missingId;
      }

      // The text view is looked up under tv_fileName even though the field is called fileName.
      id = R.id.tv_fileName;
      TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      return new DownloadItemBinding((ConstraintLayout) rootView, fileDel, fileName);
    }
    // id still holds the failing id, e.g. R.id.tv_fileName when only the text view is absent; a
    // found view of the wrong type fails earlier at its cast with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
