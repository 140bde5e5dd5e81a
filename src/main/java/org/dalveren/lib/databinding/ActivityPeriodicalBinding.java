/*
 * Binds the activity_periodical layout, giving typed access to ten children under a LinearLayout
 * root: one MyNetworkImageView, seven TextViews, a ListView and an ImageView. inflate creates the
 * tree and forwards it to bind, or bind is called directly on an existing tree. bind looks up all
 * ten children in a fixed sequence and stops at the first one not found. Only if every lookup
 * succeeds does it pass them, with the root, to the private constructor, so no field of a returned
 * binding is null.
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
import org.dalveren.lib.view.MyNetworkImageView;

public final class ActivityPeriodicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyNetworkImageView pdImg;

  @NonNull
  public final TextView pdTxt1;

  @NonNull
  public final TextView pdTxt2;

  @NonNull
  public final TextView pdTxt3;

  @NonNull
  public final TextView pdTxt4;

  @NonNull
  public final ListView pflist;

  @NonNull
  public final ImageView qkch;

  @NonNull
  public final TextView qknum;

  @NonNull
  public final TextView qkyear;

  @NonNull
  public final TextView tvOldPeriodName;

  /**
   * Parameter order must match the order bind passes its arguments. Several neighbouring
   * parameters share the TextView type, so swapping two of them would still compile but bind the
   * wrong views.
   */
  private ActivityPeriodicalBinding(@NonNull LinearLayout rootView,
      @NonNull MyNetworkImageView pdImg, @NonNull TextView pdTxt1, @NonNull TextView pdTxt2,
      @NonNull TextView pdTxt3, @NonNull TextView pdTxt4, @NonNull ListView pflist,
      @NonNull ImageView qkch, @NonNull TextView qknum, @NonNull TextView qkyear,
      @NonNull TextView tvOldPeriodName) {
    this.rootView = rootView;
    this.pdImg = pdImg;
    this.pdTxt1 = pdTxt1;
    this.pdTxt2 = pdTxt2;
    this.pdTxt3 = pdTxt3;
    this.pdTxt4 = pdTxt4;
    this.pflist = pflist;
    this.qkch = qkch;
    this.qknum = qknum;
    this.qkyear = qkyear;
    this.tvOldPeriodName = tvOldPeriodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but never attached here. A
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_periodical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodicalBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its ID for the error message.
    int id;
    // The lookup order runs from pd_img through tv_OldPeriodName, ten steps in all. For example,
    // if both qkch and qkyear are missing, the first six lookups succeed, qkch fails, and id stays
    // at qkch, so qkyear is reported only on a later run. The order also fixes which missing ID a
    // tester sees first.
    missingId: {
      id = R.id.pd_img;
      MyNetworkImageView pdImg = ViewBindings.findChildViewById(rootView, id);
      if (pdImg == null) {
        break missingId;
      }

      id = R.id.pd_txt1;
      TextView pdTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (pdTxt1 == null) {
        break missingId;
      }

      id = R.id.pd_txt2;
      TextView pdTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (pdTxt2 == null) {
        break missingId;
      }

      id = R.id.pd_txt3;
      TextView pdTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (pdTxt3 == null) {
        break missingId;
      }

      id = R.id.pd_txt4;
      TextView pdTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (pdTxt4 == null) {
        break missingId;
      }

      id = R.id.pflist;
      ListView pflist = ViewBindings.findChildViewById(rootView, id);
      if (pflist == null) {
        break missingId;
      }

      id = R.id.qkch;
      ImageView qkch = ViewBindings.findChildViewById(rootView, id);
      if (qkch == null) {
        break missingId;
      }

      id = R.id.qknum;
      TextView qknum = ViewBindings.findChildViewById(rootView, id);
      if (qknum == null) {
        break missingId;
      }

      id = R.id.qkyear;
      TextView qkyear = ViewBindings.findChildViewById(rootView, id);
      if (qkyear == null) {
        break missingId;
      }

      // Note the capital letters in this ID. The field name tvOldPeriodName comes from it, with
      // the underscore removed and the next letter capitalised.
      id = R.id.tv_OldPeriodName;
      TextView tvOldPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPeriodName == null) {
        break missingId;
      }

      // Reaching here means all ten lookups succeeded. The remaining requirement is that the root
      // element is a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityPeriodicalBinding((LinearLayout) rootView, pdImg, pdTxt1, pdTxt2, pdTxt3,
          pdTxt4, pflist, qkch, qknum, qkyear, tvOldPeriodName);
    }
    // The resource name is looked up only on this failure path, and it is resolved from whichever
    // ID was last stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
