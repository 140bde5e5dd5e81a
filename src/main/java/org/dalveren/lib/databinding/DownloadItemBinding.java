/*
 * Inflates or wraps the download_item layout and keeps typed references to its LinearLayout root
 * and five children: the filecc CheckBox, the filedel and fileicon ImageViews, and the filename
 * and todaycount TextViews. bind checks them in that order and constructs the binding only when
 * all five resolve. The first missing one ends the search and its resource name goes into the
 * thrown NullPointerException.
 */
package org.dalveren.lib.databinding;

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

/**
 * A view binding class which references all the views inside of the layout
 * associated to the source file. 
 */
public final class DownloadItemBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all five views already known to be non-null.
   */
  private DownloadItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox filecc,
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
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break reports exactly the view that failed. For
    // instance, with filecc and filedel present but fileicon absent, the error names fileicon, and
    // filename and todaycount are skipped.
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

      // The cast requires the root to be a LinearLayout.
      return new DownloadItemBinding((LinearLayout) rootView, filecc, filedel, fileicon, filename,
          todaycount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
