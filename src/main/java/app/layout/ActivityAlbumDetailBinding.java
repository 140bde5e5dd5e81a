/*
 * Typed holder for the album detail layout, giving direct access to its back button, finish text,
 * title widgets and list. inflate produces a detached view, attaches it only on request, and
 * passes it to bind, which validates every required child before constructing the holder.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.core.R;
import com.easy.core.album.customize.FilterImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ActivityAlbumDetailBinding implements ViewBinding {
   public final FilterImageView backButton;
   public final RecyclerView detailList;
   public final TextView finishText;
   private final LinearLayout root;
   public final RelativeLayout titleBar;
   public final TextView titleText;

   private ActivityAlbumDetailBinding(LinearLayout root, FilterImageView backButton, TextView finishText, TextView titleText, RelativeLayout titleBar, RecyclerView detailList) {
      this.root = root;
      this.backButton = backButton;
      this.finishText = finishText;
      this.titleText = titleText;
      this.titleBar = titleBar;
      this.detailList = detailList;
   }

   /**
    * Checks the five required children in order and returns on the first full match; on any miss,
    * id is left on the missing view, so the NullPointerException message carries that view's
    * resource name, for example rcv_album_detail if only the list is absent.
    */
   public static ActivityAlbumDetailBinding bind(View view) {
      int id = R.id.album_back;
      FilterImageView backButton = (FilterImageView)ViewBindings.findChildViewById(view, id);
      if (backButton != null) {
         id = R.id.album_finish;
         TextView finishText = (TextView)ViewBindings.findChildViewById(view, id);
         if (finishText != null) {
            id = R.id.album_title;
            TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
               id = R.id.album_title_bar;
               RelativeLayout titleBar = (RelativeLayout)ViewBindings.findChildViewById(view, id);
               if (titleBar != null) {
                  id = R.id.rcv_album_detail;
                  RecyclerView detailList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                  if (detailList != null) {
                     return new ActivityAlbumDetailBinding((LinearLayout)view, backButton, finishText, titleText, titleBar, detailList);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityAlbumDetailBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
      // The view is inflated unattached and added afterwards, so bind always receives the layout's
      // own root; group must not be null when attachToParent is true.
      View view = inflater.inflate(R.layout.activity_album_detail, group, false);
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
