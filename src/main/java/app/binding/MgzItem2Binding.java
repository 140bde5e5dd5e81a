/*
 * Gives typed access to the five child views of the list_mgz_item2 row: a Volley NetworkImageView
 * and four TextViews under a LinearLayout root. inflate creates the row without attaching it,
 * attaches it through addView when asked, and passes the root to bind. bind resolves the ids one
 * after another and stops at the first that is not found, throwing with its resource name. As a
 * result, a returned binding has every field non-null.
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

/** ViewBinding for list_mgz_item2.xml. */
public final class MgzItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is Volley's NetworkImageView, which loads its bitmap from a URL through an ImageLoader.
   */
  @NonNull
  public final NetworkImageView listNewsImg;

  @NonNull
  public final TextView listNewsTxt1;

  @NonNull
  public final TextView listNewsTxt2;

  @NonNull
  public final TextView listNewsTxt3;

  @NonNull
  public final TextView magItem;

  private MgzItem2Binding(@NonNull LinearLayout rootView, @NonNull NetworkImageView listNewsImg,
      @NonNull TextView listNewsTxt1, @NonNull TextView listNewsTxt2,
      @NonNull TextView listNewsTxt3, @NonNull TextView magItem) {
    this.rootView = rootView;
    this.listNewsImg = listNewsImg;
    this.listNewsTxt1 = listNewsTxt1;
    this.listNewsTxt2 = listNewsTxt2;
    this.listNewsTxt3 = listNewsTxt3;
    this.magItem = magItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgzItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.list_mgz_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgzItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The lookup order is the image, then the three texts, then mag_item. This order decides
      // which id the error reports when several are absent.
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

      id = R.id.mag_item;
      TextView magItem = ViewBindings.findChildViewById(rootView, id);
      if (magItem == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; any other root type throws ClassCastException.
      return new MgzItem2Binding((LinearLayout) rootView, listNewsImg, listNewsTxt1, listNewsTxt2,
          listNewsTxt3, magItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
