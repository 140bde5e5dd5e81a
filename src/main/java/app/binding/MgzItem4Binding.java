/*
 * Wraps the list_mgz_item4 row, exposing a MyNetworkImageView and four TextViews beneath a
 * LinearLayout root. Its shape matches the item2 binding except for the image view type, so the
 * same ids resolve to a different class here. inflate inflates detached, optionally attaches, and
 * then calls bind. bind finds each id in turn and either builds the binding with all five views or
 * throws, naming the first id it could not find.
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

import org.dalveren.lib.R;
import org.dalveren.lib.view.MyNetworkImageView;

/** ViewBinding for list_mgz_item4.xml. */
public final class MgzItem4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyNetworkImageView listNewsImg;

  @NonNull
  public final TextView listNewsTxt1;

  @NonNull
  public final TextView listNewsTxt2;

  @NonNull
  public final TextView listNewsTxt3;

  @NonNull
  public final TextView magItem;

  private MgzItem4Binding(@NonNull LinearLayout rootView,
      @NonNull MyNetworkImageView listNewsImg, @NonNull TextView listNewsTxt1,
      @NonNull TextView listNewsTxt2, @NonNull TextView listNewsTxt3, @NonNull TextView magItem) {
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
  public static MgzItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_mgz_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgzItem4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.list_news_img;
      // The generic findChildViewById casts the view under list_news_img to MyNetworkImageView on
      // assignment. A view of an incompatible class throws ClassCastException here instead of
      // taking the break path.
      MyNetworkImageView listNewsImg = ViewBindings.findChildViewById(rootView, id);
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

      // mag_item is resolved last, so it is reported only when the four earlier ids all exist.
      id = R.id.mag_item;
      TextView magItem = ViewBindings.findChildViewById(rootView, id);
      if (magItem == null) {
        break missingId;
      }

      return new MgzItem4Binding((LinearLayout) rootView, listNewsImg, listNewsTxt1, listNewsTxt2,
          listNewsTxt3, magItem);
    }
    // The message joins the fixed prefix with the resource name of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
