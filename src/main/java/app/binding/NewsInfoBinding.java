/*
 * Gives typed access to R.layout.activity_news_info: three TextViews and a WebView, all found by
 * bind beneath a LinearLayout root. inflate produces the tree and delegates to bind, and getRoot
 * hands back that root.
 */
package app.binding;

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

public final class NewsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsinfoTxt1;

  @NonNull
  public final TextView newsinfoTxt2;

  @NonNull
  public final TextView newsinfoTxt3;

  /**
   * A WebView, unlike the three TextView fields; bind looks up newsinfo_txt4 with this type.
   */
  @NonNull
  public final WebView newsinfoTxt4;

  private NewsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView newsinfoTxt1,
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
  public static NewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInfoBinding bind(@NonNull View rootView) {
    int id;
    // The four ids are tried in suffix order 1 to 4. Execution reaches the return only when every
    // lookup found a view; any null exits the block with id naming the missing view.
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
      // If the view with this id is not a WebView, the generic lookup's implicit cast fails with
      // ClassCastException rather than yielding null.
      WebView newsinfoTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (newsinfoTxt4 == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; the children are passed in lookup order.
      return new NewsInfoBinding((LinearLayout) rootView, newsinfoTxt1, newsinfoTxt2, newsinfoTxt3,
          newsinfoTxt4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
