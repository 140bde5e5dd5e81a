/*
 * Wraps the picture_album_folder_item layout, whose root must be a RelativeLayout, holding a cover
 * image, a more icon and three texts. inflate builds the tree and passes it to bind. bind looks up
 * the five children by id and returns the binding only when all are present; otherwise it throws
 * naming the first missing id.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.R;

public final class PictureAlbumFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Parameters follow bind's lookup order (first_image, image_num, iv_more, tv_folder_name,
   * tv_img_num), not the field order.
   */
  private PictureAlbumFolderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull TextView imageNum, @NonNull ImageView moreIcon,
      @NonNull TextView folderName, @NonNull TextView imageCount) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.imageNum = imageNum;
    this.moreIcon = moreIcon;
    this.folderName = folderName;
    this.imageCount = imageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation while attachment is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_album_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAlbumFolderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The five lookups run in a fixed order and stop at the first null. For example, if iv_more
    // and tv_img_num are both missing, id holds R.id.iv_more when the block is left, and only that
    // name appears in the message.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // imageNum (image_num) and imageCount (tv_img_num) are two separate text views with
      // different ids, and neither stands in for the other.
      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      return new PictureAlbumFolderItemBinding((RelativeLayout) rootView, firstImage, imageNum,
          moreIcon, folderName, imageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
