/*
 * Binds the activity_ufoll layout, which holds an ImageView with id nodataimg and a
 * DropDownListView with id uf_list under a LinearLayout root. inflate builds the tree and bind
 * resolves both ids, throwing with the resource name of whichever is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

public final class ActivityUfollBinding implements ViewBinding {
  public final ImageView nodataImg;

  public final DropDownListView ufList;

  private final LinearLayout rootView;

  private ActivityUfollBinding(LinearLayout rootView, ImageView nodataImg,
      DropDownListView ufList) {
    this.rootView = rootView;
    this.nodataImg = nodataImg;
    this.ufList = ufList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Two required lookups. If nodataimg is missing, the method stops there and never looks up
   * uf_list.
   */
  public static ActivityUfollBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.nodataimg;
      ImageView nodataImg = ViewBindings.findChildViewById(rootView, id);
      if (nodataImg == null) {
        break missingId;
      }

      id = R.id.uf_list;
      // The generic result is cast to DropDownListView on assignment, so another view class with
      // this id fails with ClassCastException rather than returning null.
      DropDownListView ufList = ViewBindings.findChildViewById(rootView, id);
      if (ufList == null) {
        break missingId;
      }

      return new ActivityUfollBinding((LinearLayout) rootView, nodataImg, ufList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The view is added to parent only after inflation, and only when attachToParent is true.
   */
  public static ActivityUfollBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ufoll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
