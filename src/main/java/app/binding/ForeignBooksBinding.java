/*
 * Gives typed access to the activity_foreign_books layout, a NestedScrollView root holding an
 * image view, a linear layout, a list, four text views and one SafeCBAlignTextView. inflate builds
 * the view tree and forwards the root to bind. bind resolves all eight children in a fixed order.
 * It builds the holder only when every lookup succeeds; otherwise it throws with the first missing
 * ID. Because the root is a NestedScrollView, getRoot returns that type.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.view.SafeCBAlignTextView;

public final class ForeignBooksBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDirectory;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final SafeCBAlignTextView tvSynopsis;

  /**
   * Private, with eight required children. Only bind calls it, after all eight lookups are
   * non-null.
   */
  private ForeignBooksBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llProperty, @NonNull RecyclerView rcList, @NonNull TextView tvBookName,
      @NonNull TextView tvDirectory, @NonNull TextView tvDown, @NonNull TextView tvSubtitle,
      @NonNull SafeCBAlignTextView tvSynopsis) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llProperty = llProperty;
    this.rcList = rcList;
    this.tvBookName = tvBookName;
    this.tvDirectory = tvDirectory;
    this.tvDown = tvDown;
    this.tvSubtitle = tvSubtitle;
    this.tvSynopsis = tvSynopsis;
  }

  /**
   * The return type is narrowed to NestedScrollView, so callers get the scroll container's API
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout params. A true attachToParent then
    // needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_foreign_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignBooksBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The eight lookups share one exit point: the first null lookup leaves the block with id
    // pointing at that child. If both tv_down and tv_subtitle are missing, only tv_down is
    // reported, because it is checked first.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_property;
      LinearLayout llProperty = ViewBindings.findChildViewById(rootView, id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.rc_list;
      // The RecyclerView is found here but nothing is set on it; the caller must attach an adapter
      // and a layout manager itself.
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.tv_bookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_directory;
      TextView tvDirectory = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectory == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      // The synopsis view is stored as SafeCBAlignTextView, so the layout has to declare that view
      // class under tv_synopsis.
      SafeCBAlignTextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; a layout with a different root throws here.
      return new ForeignBooksBinding((NestedScrollView) rootView, ivPic, llProperty, rcList,
          tvBookName, tvDirectory, tvDown, tvSubtitle, tvSynopsis);
    }
    // Turns the numeric id back into its resource name for the message, for example the full name
    // of tv_bookName when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
