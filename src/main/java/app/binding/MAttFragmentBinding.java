/*
 * Gives typed access to the views of the fragment_m_att1 layout: four RecyclerViews, one ImageView
 * and four TextViews under a FrameLayout root. inflate produces the tree and passes its root to
 * bind. bind checks nine ids one after another and builds the binding only when all are present.
 * Otherwise it throws with the resource name of the first id that has no view. All references are
 * final and fixed at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class MAttFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind requires the layout's root element to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView attP1Rl1;

  @NonNull
  public final RecyclerView attP1Rl2;

  @NonNull
  public final RecyclerView attP1Rl3;

  @NonNull
  public final ImageView mTopicImg;

  @NonNull
  public final TextView matt1Btn1;

  @NonNull
  public final TextView matt1Btn2;

  @NonNull
  public final TextView matt1Btn3;

  @NonNull
  public final RecyclerView rcForeign;

  @NonNull
  public final TextView tvMoreForeign;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private MAttFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView attP1Rl1,
      @NonNull RecyclerView attP1Rl2, @NonNull RecyclerView attP1Rl3, @NonNull ImageView mTopicImg,
      @NonNull TextView matt1Btn1, @NonNull TextView matt1Btn2, @NonNull TextView matt1Btn3,
      @NonNull RecyclerView rcForeign, @NonNull TextView tvMoreForeign) {
    this.rootView = rootView;
    this.attP1Rl1 = attP1Rl1;
    this.attP1Rl2 = attP1Rl2;
    this.attP1Rl3 = attP1Rl3;
    this.mTopicImg = mTopicImg;
    this.matt1Btn1 = matt1Btn1;
    this.matt1Btn2 = matt1Btn2;
    this.matt1Btn3 = matt1Btn3;
    this.rcForeign = rcForeign;
    this.tvMoreForeign = tvMoreForeign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MAttFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the FrameLayout root instead of parent. Attaching
    // is done separately just below.
    View root = inflater.inflate(R.layout.fragment_m_att1, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAttFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the missing view's id here for the message.
    int id;
    missingId: {
      id = R.id.att_p1_rl1;
      // A null result means no view under rootView has att_p1_rl1. The break then skips the
      // remaining eight lookups.
      RecyclerView attP1Rl1 = ViewBindings.findChildViewById(rootView, id);
      if (attP1Rl1 == null) {
        break missingId;
      }

      id = R.id.att_p1_rl2;
      RecyclerView attP1Rl2 = ViewBindings.findChildViewById(rootView, id);
      if (attP1Rl2 == null) {
        break missingId;
      }

      id = R.id.att_p1_rl3;
      RecyclerView attP1Rl3 = ViewBindings.findChildViewById(rootView, id);
      if (attP1Rl3 == null) {
        break missingId;
      }

      id = R.id.m_topic_img;
      ImageView mTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (mTopicImg == null) {
        break missingId;
      }

      id = R.id.matt1_btn1;
      // The view under matt1_btn1 must be a TextView or a subclass of it, or the assignment throws
      // ClassCastException.
      TextView matt1Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (matt1Btn1 == null) {
        break missingId;
      }

      id = R.id.matt1_btn2;
      TextView matt1Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (matt1Btn2 == null) {
        break missingId;
      }

      id = R.id.matt1_btn3;
      TextView matt1Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (matt1Btn3 == null) {
        break missingId;
      }

      id = R.id.rc_foreign;
      RecyclerView rcForeign = ViewBindings.findChildViewById(rootView, id);
      if (rcForeign == null) {
        break missingId;
      }

      id = R.id.tv_more_Foreign;
      TextView tvMoreForeign = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreForeign == null) {
        break missingId;
      }

      // All nine views exist at this point. The root cast is the last check that can fail.
      return new MAttFragmentBinding((FrameLayout) rootView, attP1Rl1, attP1Rl2, attP1Rl3, mTopicImg,
          matt1Btn1, matt1Btn2, matt1Btn3, rcForeign, tvMoreForeign);
    }
    // Only one id is reported per failure. If att_p1_rl2 and rc_foreign are both absent, the
    // lookup stops at att_p1_rl2, so only that name reaches the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
