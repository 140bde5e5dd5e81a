/*
 * Binds the fragment_m_att1 layout: three RecyclerViews, an ImageView and three TextViews under a
 * FrameLayout root. inflate builds the tree and passes it to bind, which checks the seven ids in
 * declaration order. bind builds the binding only when every one is present, and otherwise throws
 * naming the first one that is absent. Every field is final and is set once by the private
 * constructor.
 */
package org.dalveren.lib.databinding;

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

public final class FragmentMAtt1Binding implements ViewBinding {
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

  private FragmentMAtt1Binding(@NonNull FrameLayout rootView, @NonNull RecyclerView attP1Rl1,
      @NonNull RecyclerView attP1Rl2, @NonNull RecyclerView attP1Rl3,
      @NonNull ImageView mTopicImg, @NonNull TextView matt1Btn1, @NonNull TextView matt1Btn2,
      @NonNull TextView matt1Btn3) {
    this.rootView = rootView;
    this.attP1Rl1 = attP1Rl1;
    this.attP1Rl2 = attP1Rl2;
    this.attP1Rl3 = attP1Rl3;
    this.mTopicImg = mTopicImg;
    this.matt1Btn1 = matt1Btn1;
    this.matt1Btn2 = matt1Btn2;
    this.matt1Btn3 = matt1Btn3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMAtt1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMAtt1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only; the root joins it through addView
    // below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_m_att1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMAtt1Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The three lists are checked in order att_p1_rl1, att_p1_rl2, att_p1_rl3. If only the
      // second is missing, bind stops there and the buttons and image are never looked up.
      id = R.id.att_p1_rl1;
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

      // The three button views are TextViews, so any view of another class registered under these
      // ids fails at the assignment with ClassCastException.
      id = R.id.matt1_btn1;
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

      // Reached only after all seven lookups succeeded; the root is cast to FrameLayout without a
      // check.
      return new FragmentMAtt1Binding((FrameLayout) rootView, attP1Rl1, attP1Rl2, attP1Rl3,
          mTopicImg, matt1Btn1, matt1Btn2, matt1Btn3);
    }
    // id holds the id from the last assignment before the break; for example, a missing matt1_btn3
    // gives its full package:id/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
