/*
 * Gives typed access to the ten child views of the activity_periodical layout under a LinearLayout
 * root. inflate creates the tree and hands it to bind, or bind can be called on an existing tree.
 * Each field is looked up and null-checked before the private constructor runs, so no field is
 * null after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.view.MyNetworkImageView;

public final class ActivityPeriodicalBinding implements ViewBinding {
  /**
   * Declared as MyNetworkImageView, so the generic lookup result is cast to that class on
   * assignment. A plain ImageView carrying this id would fail with ClassCastException.
   */
  public final MyNetworkImageView pdImg;

  public final TextView pdTxt1;

  public final TextView pdTxt2;

  public final TextView pdTxt3;

  public final TextView pdTxt4;

  public final ListView pflist;

  public final ImageView qkch;

  public final TextView qknum;

  public final TextView qkyear;

  public final TextView tvOldPeriodName;

  private final LinearLayout rootView;

  private ActivityPeriodicalBinding(LinearLayout rootView, MyNetworkImageView pdImg,
      TextView pdTxt1, TextView pdTxt2, TextView pdTxt3, TextView pdTxt4, ListView pflist,
      ImageView qkch, TextView qknum, TextView qkyear, TextView tvOldPeriodName) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks ids in field order, from pd_img to tv_OldPeriodName. id records whichever lookup ran
   * last, so a failure message names that view.
   */
  public static ActivityPeriodicalBinding bind(View rootView) {
    int id;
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

      // The id keeps its mixed-case name tv_OldPeriodName, and the error message would show it the
      // same way.
      id = R.id.tv_OldPeriodName;
      TextView tvOldPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPeriodName == null) {
        break missingId;
      }

      // Every argument here has passed its null check. The root cast is the only step left that
      // can fail.
      return new ActivityPeriodicalBinding((LinearLayout) rootView, pdImg, pdTxt1, pdTxt2, pdTxt3,
          pdTxt4, pflist, qkch, qknum, qkyear, tvOldPeriodName);
    }
    // Example: a layout that lacks qknum but has every earlier view breaks out at the qknum check.
    // The message then ends with the resource name of R.id.qknum, and qkyear is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * If attachToParent is true and parent is null, this throws at addView after inflation has
   * already happened.
   */
  public static ActivityPeriodicalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_periodical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
