/*
 * Inflates or wraps the activity_my_download layout and keeps typed references to its LinearLayout
 * root and to a TextView, a ListView and an ImageView inside it. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. Because bind either finds every
 * child or throws, a returned binding never holds a null view.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityMyDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downlandpathTxt;

  @NonNull
  public final ListView mydllist;

  @NonNull
  public final ImageView nodataimg;

  private ActivityMyDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downlandpathTxt, @NonNull ListView mydllist,
      @NonNull ImageView nodataimg) {
    this.rootView = rootView;
    this.downlandpathTxt = downlandpathTxt;
    this.mydllist = mydllist;
    this.nodataimg = nodataimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left to the addView call below, so calling this with attachToParent true
    // and a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its ID for the error message.
    int id;
    // Lookups run in a fixed order and the first null result leaves the block. If both mydllist
    // and nodataimg are absent, the error names mydllist only, so fixing one missing ID can reveal
    // the next on the following run.
    missingId: {
      id = R.id.downlandpath_txt;
      TextView downlandpathTxt = ViewBindings.findChildViewById(rootView, id);
      if (downlandpathTxt == null) {
        break missingId;
      }

      id = R.id.mydllist;
      ListView mydllist = ViewBindings.findChildViewById(rootView, id);
      if (mydllist == null) {
        break missingId;
      }

      id = R.id.nodataimg;
      ImageView nodataimg = ViewBindings.findChildViewById(rootView, id);
      if (nodataimg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityMyDownloadBinding((LinearLayout) rootView, downlandpathTxt, mydllist,
          nodataimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
