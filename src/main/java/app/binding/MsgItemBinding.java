/*
 * Binds the msg_item layout, a LinearLayout row with one network image view and four text views,
 * so code filling the row can use fields instead of lookups. inflate creates the views and passes
 * the root to bind. bind checks the five children in order. It returns the holder when all are
 * present and throws, naming the first missing ID, when one is not.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import org.dalveren.lib.R;

public final class MsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkImageView listNewsImg;

  @NonNull
  public final TextView listNewsTxt1;

  @NonNull
  public final TextView listNewsTxt2;

  @NonNull
  public final TextView listNewsTxt3;

  @NonNull
  public final TextView listNewsTxt4;

  /**
   * bind is the only caller and passes all five children only after each has been found.
   */
  private MsgItemBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView listNewsImg,
      @NonNull TextView listNewsTxt1, @NonNull TextView listNewsTxt2,
      @NonNull TextView listNewsTxt3, @NonNull TextView listNewsTxt4) {
    this.rootView = rootView;
    this.listNewsImg = listNewsImg;
    this.listNewsTxt1 = listNewsTxt1;
    this.listNewsTxt2 = listNewsTxt2;
    this.listNewsTxt3 = listNewsTxt3;
    this.listNewsTxt4 = listNewsTxt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is left to the explicit addView
    // controlled by attachToParent.
    View root = inflater.inflate(R.layout.msg_item, parent, false);
    if (attachToParent) {
      // This line assumes a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The image is checked first, then list_news_txt1 to list_news_txt4 in numeric order. A
    // missing child stops the checks at that point, so children after it are never looked up.
    missingId: {
      id = R.id.list_news_img;
      NetworkImageView listNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (listNewsImg == null) {
        break missingId;
      }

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

      id = R.id.list_news_txt4;
      TextView listNewsTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (listNewsTxt4 == null) {
        break missingId;
      }

      // A LinearLayout root is required for this cast to succeed.
      return new MsgItemBinding((LinearLayout) rootView, listNewsImg, listNewsTxt1, listNewsTxt2,
          listNewsTxt3, listNewsTxt4);
    }
    // Example: if list_news_txt3 is absent, the first two text lookups succeed, id is
    // R.id.list_news_txt3, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
