/*
 * Wraps the fragment_album_preview layout, whose root must be a RelativeLayout, and gives typed
 * access to its image, progress bar and video children. inflate builds the view tree and passes it
 * to bind. bind looks each child up by id in a fixed order. It returns a binding whose fields are
 * all non-null, or throws an exception naming the first id it could not find.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.easy.core.R;

public final class AlbumPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView video;

  private AlbumPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView image, @NonNull ProgressBar progressBar,
      @NonNull VideoView video) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; the add happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_album_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and the return inside runs
    // only when all three views were found. For example, if pb_bar is absent, id still holds
    // R.id.pb_bar, and the message names that resource.
    missingId: {
      id = R.id.image_item;
      SubsamplingScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pb_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vv_view;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new AlbumPreviewBinding((RelativeLayout) rootView, image, progressBar, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
