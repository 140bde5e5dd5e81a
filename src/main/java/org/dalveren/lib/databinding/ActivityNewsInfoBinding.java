/*
 * Binds the activity_news_info layout: a LinearLayout root holding three TextViews and one
 * WebView. The two inflate overloads differ only in whether a parent is supplied, and both route
 * through bind. bind fetches the four children in order, stops at the first absent one and throws.
 * On success, all five references are stored in final fields and do not change for the life of the
 * binding.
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

public final class ActivityNewsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsinfoTxt1;

  @NonNull
  public final TextView newsinfoTxt2;

  @NonNull
  public final TextView newsinfoTxt3;

  /**
   * This field holds a WebView, not a TextView, so text-view calls such as setText are not
   * available on it despite its name pattern.
   */
  @NonNull
  public final WebView newsinfoTxt4;

  private ActivityNewsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView newsinfoTxt1,
      @NonNull TextView newsinfoTxt2, @NonNull TextView newsinfoTxt3,
      @NonNull WebView newsinfoTxt4) {
    this.rootView = rootView;
    this.newsinfoTxt1 = newsinfoTxt1;
    this.newsinfoTxt2 = newsinfoTxt2;
    this.newsinfoTxt3 = newsinfoTxt3;
    this.newsinfoTxt4 = newsinfoTxt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout parameters from parent
    // without being added. The explicit addView below does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_news_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its ID for the error message.
    int id;
    // Children are checked in the order newsinfo_txt1 to newsinfo_txt4. For example, if only
    // newsinfo_txt3 is missing, the first two lookups succeed, id is left at newsinfo_txt3, and
    // that name appears in the exception.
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
      WebView newsinfoTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (newsinfoTxt4 == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null views. The root must still be
      // a LinearLayout for the cast to pass.
      return new ActivityNewsInfoBinding((LinearLayout) rootView, newsinfoTxt1, newsinfoTxt2,
          newsinfoTxt3, newsinfoTxt4);
    }
    // The resource name is resolved only on the failure path, so a successful bind does no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
