/*
 * Typed holder for the album screen's layout: it finds each required child view once and exposes
 * them as final fields. inflate creates the layout detached, optionally attaches it to the parent,
 * and then hands it to bind, which either returns a fully populated holder or throws. The root, a
 * LinearLayout, is kept private and returned through getRoot.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.core.R;
import com.easy.core.album.customize.FilterImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ActivityAlbumBinding implements ViewBinding {
   public final FilterImageView backButton;
   public final RecyclerView albumList;
   public final ImageView progressImage;
   private final LinearLayout root;
   public final FilterImageView cameraButton;
   public final TextView progressText;
   public final RelativeLayout titleBar;
   public final TextView titleText;

   private ActivityAlbumBinding(LinearLayout root, FilterImageView backButton, TextView titleText, RelativeLayout titleBar, ImageView progressImage, FilterImageView cameraButton, RecyclerView albumList, TextView progressText) {
      this.root = root;
      this.backButton = backButton;
      this.titleText = titleText;
      this.titleBar = titleBar;
      this.progressImage = progressImage;
      this.cameraButton = cameraButton;
      this.albumList = albumList;
      this.progressText = progressText;
   }

   /**
    * Looks up the seven required children in a fixed order and stops at the first one absent; id
    * always holds the id being checked, so after a failure it names exactly the missing view.
    * Example: if album_back and album_title are found but album_title_bar is not, the chain exits
    * with id set to album_title_bar.
    */
   public static ActivityAlbumBinding bind(View view) {
      int id = R.id.album_back;
      FilterImageView backButton = (FilterImageView)ViewBindings.findChildViewById(view, id);
      if (backButton != null) {
         id = R.id.album_title;
         TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
         if (titleText != null) {
            id = R.id.album_title_bar;
            RelativeLayout titleBar = (RelativeLayout)ViewBindings.findChildViewById(view, id);
            if (titleBar != null) {
               id = R.id.iv_progress_bar;
               ImageView progressImage = (ImageView)ViewBindings.findChildViewById(view, id);
               if (progressImage != null) {
                  id = R.id.loacal_album_camera;
                  FilterImageView cameraButton = (FilterImageView)ViewBindings.findChildViewById(view, id);
                  if (cameraButton != null) {
                     id = R.id.rcv_album_list;
                     RecyclerView albumList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                     if (albumList != null) {
                        id = R.id.tv_progress;
                        TextView progressText = (TextView)ViewBindings.findChildViewById(view, id);
                        if (progressText != null) {
                           // The root itself is cast, so a root that is not a LinearLayout throws
                           // ClassCastException instead of the missing-view error.
                           return new ActivityAlbumBinding((LinearLayout)view, backButton, titleText, titleBar, progressImage, cameraButton, albumList, progressText);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityAlbumBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
      // Inflating with attach set to false keeps the returned view as the layout's own root rather
      // than the parent, which bind requires; when attachToParent is true, group must be non-null.
      View view = inflater.inflate(R.layout.activity_album, group, false);
      if (attachToParent) {
         group.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
