/*
 * Binds the activity_topicnews_info layout to an object whose final fields hold its root and five
 * required children, four TextViews and one WebView. inflate builds the tree and hands the root to
 * bind. bind fetches the children by id in a fixed order and creates the instance only if all of
 * them exist; otherwise it throws for the first one missing. Every field of a built instance is
 * therefore non-null.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivityTopicnewsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsinfoTxt1;

  @NonNull
  public final TextView newsinfoTxt2;

  @NonNull
  public final TextView newsinfoTxt3;

  /**
   * Despite its name, this field is a WebView, not a TextView; bind assigns the lookup straight to
   * WebView, so the layout must declare this id with that class or a subclass.
   */
  @NonNull
  public final WebView newsinfoTxt4;

  @NonNull
  public final TextView newsinfoTxt5;

  private ActivityTopicnewsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newsinfoTxt1, @NonNull TextView newsinfoTxt2,
      @NonNull TextView newsinfoTxt3, @NonNull WebView newsinfoTxt4,
      @NonNull TextView newsinfoTxt5) {
    this.rootView = rootView;
    this.newsinfoTxt1 = newsinfoTxt1;
    this.newsinfoTxt2 = newsinfoTxt2;
    this.newsinfoTxt3 = newsinfoTxt3;
    this.newsinfoTxt4 = newsinfoTxt4;
    this.newsinfoTxt5 = newsinfoTxt5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicnewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left unattached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicnewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_topicnews_info, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicnewsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id holding the id just tried, so the code after it reports
    // the first missing child in lookup order.
    missingId: {
      id = R.id.newsinfo_txt1;
      TextView newsinfoTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (newsinfoTxt1 == null) {
        break missingId;
      }

      id = R.id.newsinfo_txt2;
      TextView newsinfoTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (newsinfoTxt2 == null) {
        break missingId;
      }

      id = R.id.newsinfo_txt3;
      TextView newsinfoTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (newsinfoTxt3 == null) {
        break missingId;
      }

      id = R.id.newsinfo_txt4;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than producing null.
      WebView newsinfoTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (newsinfoTxt4 == null) {
        break missingId;
      }

      id = R.id.newsinfo_txt5;
      TextView newsinfoTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (newsinfoTxt5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTopicnewsInfoBinding((LinearLayout) rootView, newsinfoTxt1, newsinfoTxt2,
          newsinfoTxt3, newsinfoTxt4, newsinfoTxt5);
    }
    // Example: with the first three children found but newsinfo_txt4 absent, id is
    // R.id.newsinfo_txt4 and the message carries its full name in the form
    // package:id/newsinfo_txt4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
