/*
 * Collects the views of R.layout.activity_notice_list: a TextView, an ImageView and a
 * DropDownListView, located by bind under a LinearLayout root. inflate creates the tree from the
 * layout and passes it to bind. bind either returns a complete binding or throws, naming the first
 * absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

public final class NoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listnTxt;

  @NonNull
  public final ImageView nodataimg;

  /**
   * Typed as the library's DropDownListView, so the view with id search_list has to be of that
   * class for the lookup's cast to succeed.
   */
  @NonNull
  public final DropDownListView searchList;

  private NoticeListBinding(@NonNull LinearLayout rootView, @NonNull TextView listnTxt,
      @NonNull ImageView nodataimg, @NonNull DropDownListView searchList) {
    this.rootView = rootView;
    this.listnTxt = listnTxt;
    this.nodataimg = nodataimg;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeListBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order listn_txt, nodataimg, search_list; only the first missing one is
    // reported, and later ids are not examined.
    missingId: {
      id = R.id.listn_txt;
      TextView listnTxt = ViewBindings.findChildViewById(rootView, id);
      if (listnTxt == null) {
        break missingId;
      }

      id = R.id.nodataimg;
      ImageView nodataimg = ViewBindings.findChildViewById(rootView, id);
      if (nodataimg == null) {
        break missingId;
      }

      id = R.id.search_list;
      DropDownListView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      return new NoticeListBinding((LinearLayout) rootView, listnTxt, nodataimg, searchList);
    }
    // Resolves the int id back to its resource name, so the exception text names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
