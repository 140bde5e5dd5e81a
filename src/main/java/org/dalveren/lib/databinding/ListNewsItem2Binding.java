/*
 * Inflates or wraps the list_news_item2 layout and holds its LinearLayout root with three required
 * TextViews and no image view. bind does all the checking; the inflate overloads only produce the
 * root that it checks.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ListNewsItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three fields use the ids that ListNewsItemBinding and the ListMgz bindings also use,
   * each resolved only within this root.
   */
  @NonNull
  public final TextView listNewsTxt1;

  @NonNull
  public final TextView listNewsTxt2;

  @NonNull
  public final TextView listNewsTxt3;

  private ListNewsItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView listNewsTxt1,
      @NonNull TextView listNewsTxt2, @NonNull TextView listNewsTxt3) {
    this.rootView = rootView;
    this.listNewsTxt1 = listNewsTxt1;
    this.listNewsTxt2 = listNewsTxt2;
    this.listNewsTxt3 = listNewsTxt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewsItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewsItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only to shape layout params. Attaching is done by hand so the inflater
    // returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.list_news_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewsItem2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The ids are checked in the order txt1, txt2, txt3. If txt1 and txt3 are both missing, id
    // stops at R.id.list_news_txt1 and txt3 is never looked up.
    missingId: {
      id = R.id.list_news_txt1;
      TextView listNewsTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (listNewsTxt1 == null) {
        break missingId;
      }

      id = R.id.list_news_txt2;
      TextView listNewsTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (listNewsTxt2 == null) {
        break missingId;
      }

      id = R.id.list_news_txt3;
      TextView listNewsTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (listNewsTxt3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ListNewsItem2Binding((LinearLayout) rootView, listNewsTxt1, listNewsTxt2,
          listNewsTxt3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
