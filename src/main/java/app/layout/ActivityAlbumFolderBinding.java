/*
 * Typed holder for the album folder layout: back button, finish text, title widgets, a title
 * LinearLayout and the folder list. Creation always runs through bind, which fails with a
 * NullPointerException naming the first absent child, so a returned holder never contains null
 * fields. getRoot returns the root LinearLayout that bind received.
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
public final class ActivityAlbumFolderBinding implements ViewBinding {
   public final FilterImageView backButton;
   public final RecyclerView folderList;
   public final TextView finishText;
   private final LinearLayout root;
   public final LinearLayout titleLayout;
   public final RelativeLayout titleBar;
   public final TextView titleText;

   private ActivityAlbumFolderBinding(LinearLayout root, FilterImageView backButton, TextView finishText, TextView titleText, RelativeLayout titleBar, LinearLayout titleLayout, RecyclerView folderList) {
      this.root = root;
      this.backButton = backButton;
      this.finishText = finishText;
      this.titleText = titleText;
      this.titleBar = titleBar;
      this.titleLayout = titleLayout;
      this.folderList = folderList;
   }

   /**
    * Resolves six children in the order back, finish, title, title bar, ll_title, rc_list; id is
    * reassigned just before each lookup so that, when a lookup returns null, falling out of the
    * nested checks leaves id pointing at that view. Example: with ll_title missing, the message
    * ends with ll_title's full resource name.
    */
   public static ActivityAlbumFolderBinding bind(View view) {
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
                  id = R.id.ll_title;
                  LinearLayout titleLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (titleLayout != null) {
                     id = R.id.rc_list;
                     RecyclerView folderList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                     if (folderList != null) {
                        return new ActivityAlbumFolderBinding((LinearLayout)view, backButton, finishText, titleText, titleBar, titleLayout, folderList);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityAlbumFolderBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
      // Inflation passes false for attach so the returned view is the layout root, not the parent;
      // attaching manually afterwards keeps that guarantee, and a group is required only when
      // attachToParent is true.
      View view = inflater.inflate(R.layout.activity_album_folder, group, false);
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
