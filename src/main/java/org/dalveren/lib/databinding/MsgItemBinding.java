/*
 * Binds the msg_item layout: a LinearLayout root holding one NetworkImageView and four TextViews.
 * inflate builds the view tree and hands it to bind, which looks up each child by id in a fixed
 * order. bind builds the binding only if all five are found; otherwise it throws, naming the first
 * missing id.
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

import com.android.volley.toolbox.NetworkImageView;

import org.dalveren.lib.R;

public final class MsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed to Volley's NetworkImageView rather than plain ImageView, so a different
   * image class under list_news_img makes bind fail with ClassCastException.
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
  public final TextView listNewsTxt4;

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
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so layout
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the exception names
      // list_news_img before any of the text views.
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

      return new MsgItemBinding((LinearLayout) rootView, listNewsImg, listNewsTxt1, listNewsTxt2,
          listNewsTxt3, listNewsTxt4);
    }
    // getResourceName returns the id in package:type/entry form, so the message shows the id's
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
