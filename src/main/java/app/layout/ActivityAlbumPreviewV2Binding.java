/*
 * Typed holder for the preview screen layout, whose root is a RelativeLayout and whose title bar
 * is a ConstraintLayout. It exposes the back button, finish and title texts, the check and
 * complete containers, the image list and the check icon. inflate creates the view unattached,
 * optionally adds it to the parent, and delegates to bind; bind returns a complete holder or
 * throws, so callers never see partially bound fields.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.core.R;
import com.easy.core.album.customize.FilterImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ActivityAlbumPreviewV2Binding implements ViewBinding {
   public final FilterImageView backButton;
   public final RecyclerView albumList;
   public final LinearLayout checkLayout;
   public final ImageView checkIcon;
   public final LinearLayout completeLayout;
   public final TextView finishText;
   private final RelativeLayout root;
   public final ConstraintLayout titleBar;
   public final TextView titleText;

   private ActivityAlbumPreviewV2Binding(RelativeLayout root, FilterImageView backButton, TextView finishText, TextView titleText, ConstraintLayout titleBar, LinearLayout checkLayout, LinearLayout completeLayout, RecyclerView albumList, ImageView checkIcon) {
      this.root = root;
      this.backButton = backButton;
      this.finishText = finishText;
      this.titleText = titleText;
      this.titleBar = titleBar;
      this.checkLayout = checkLayout;
      this.completeLayout = completeLayout;
      this.albumList = albumList;
      this.checkIcon = checkIcon;
   }

   /**
    * Eight lookups run in a fixed sequence, each nested inside the previous success; the first
    * null ends the chain with id still set to that lookup's id, and the error is raised below.
    * Example: if everything up to rc_album_list is found but tv_check is absent, the exception
    * names tv_check.
    */
   public static ActivityAlbumPreviewV2Binding bind(View view) {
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
               ConstraintLayout titleBar = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
               if (titleBar != null) {
                  id = R.id.ll_check;
                  LinearLayout checkLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (checkLayout != null) {
                     id = R.id.ll_complete;
                     LinearLayout completeLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                     if (completeLayout != null) {
                        id = R.id.rc_album_list;
                        RecyclerView albumList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                        if (albumList != null) {
                           id = R.id.tv_check;
                           // The casts in this chain must match the widget types in the layout,
                           // otherwise a ClassCastException is thrown rather than the missing-view
                           // error.
                           ImageView checkIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                           if (checkIcon != null) {
                              // Unlike the other album layouts, the root here is cast to
                              // RelativeLayout, matching getRoot's return type.
                              return new ActivityAlbumPreviewV2Binding((RelativeLayout)view, backButton, finishText, titleText, titleBar, checkLayout, completeLayout, albumList, checkIcon);
                           }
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

   public static ActivityAlbumPreviewV2Binding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
      // Passing false for attach keeps the inflated layout root as the returned view; group must
      // be non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.activity_album_preview_v2, group, false);
      if (attachToParent) {
         group.addView(view);
      }

      return bind(view);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.root;
   }
}
