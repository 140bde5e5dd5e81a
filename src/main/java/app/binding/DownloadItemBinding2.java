/*
 * Wraps the download_item layout so callers reach its checkbox, two image views and two text views
 * through typed fields instead of repeated ID lookups. A caller either calls inflate, which builds
 * the view tree and hands its root to bind, or passes an already inflated root straight to bind.
 * bind resolves the five children by ID and either builds an instance or throws. Once built, an
 * instance never changes which views it points at.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class DownloadItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox filecc;

  @NonNull
  public final ImageView filedel;

  @NonNull
  public final ImageView fileicon;

  @NonNull
  public final TextView filename;

  @NonNull
  public final TextView todaycount;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null children that
   * it has already looked up.
   */
  private DownloadItemBinding2(@NonNull LinearLayout rootView, @NonNull CheckBox filecc,
      @NonNull ImageView filedel, @NonNull ImageView fileicon, @NonNull TextView filename,
      @NonNull TextView todaycount) {
    this.rootView = rootView;
    this.filecc = filecc;
    this.filedel = filedel;
    this.fileicon = fileicon;
    this.filename = filename;
    this.todaycount = todaycount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view, so whether the view is attached depends only on the flag below.
    View root = inflater.inflate(R.layout.download_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true, even
      // though it is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadItemBinding2 bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup leaves this labeled block with id still set to the ID that was not
    // found, so the code after the block can report it.
    missingId: {
      id = R.id.filecc;
      CheckBox filecc = ViewBindings.findChildViewById(rootView, id);
      if (filecc == null) {
        break missingId;
      }

      id = R.id.filedel;
      ImageView filedel = ViewBindings.findChildViewById(rootView, id);
      if (filedel == null) {
        break missingId;
      }

      id = R.id.fileicon;
      ImageView fileicon = ViewBindings.findChildViewById(rootView, id);
      if (fileicon == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.todaycount;
      TextView todaycount = ViewBindings.findChildViewById(rootView, id);
      if (todaycount == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type makes bind
      // fail here with a ClassCastException.
      return new DownloadItemBinding2((LinearLayout) rootView, filecc, filedel, fileicon, filename,
          todaycount);
    }
    // Reached only after a null lookup. For example, if the filename child is missing, id equals
    // R.id.filename and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
