/*
 * Inflates or wraps the activity_spe_xi_detail layout and exposes an ImageView, a RecyclerView,
 * eight TextViews and one plain View as final fields. Both inflate overloads end in bind. bind
 * resolves the eleven ids in a fixed order under a LinearLayout root and builds the binding only
 * when each one is present. Otherwise it throws with the resource name of the first one missing.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ActivitySpeXiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoverUrl;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvIsbn;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvShowWriter;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleC;

  @NonNull
  public final TextView tvTspubDate;

  /**
   * Typed as plain View, so it can be any widget class with this id in the layout.
   */
  @NonNull
  public final View viewLine;

  private ActivitySpeXiDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoverUrl,
      @NonNull RecyclerView rcList, @NonNull TextView tvIsbn, @NonNull TextView tvOpen,
      @NonNull TextView tvPublisher, @NonNull TextView tvShowWriter, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleC, @NonNull TextView tvTspubDate,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCoverUrl = ivCoverUrl;
    this.rcList = rcList;
    this.tvIsbn = tvIsbn;
    this.tvOpen = tvOpen;
    this.tvPublisher = tvPublisher;
    this.tvShowWriter = tvShowWriter;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitleC = tvTitleC;
    this.tvTspubDate = tvTspubDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeXiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeXiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. Adding it to the parent happens next
    // and only on request.
    View root = inflater.inflate(R.layout.activity_spe_xi_detail, parent, false);
    // Attaching requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeXiDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break out of this block leaves id pointing at the lookup that returned null, and the
    // throw after the block uses it.
    missingId: {
      id = R.id.iv_coverUrl;
      ImageView ivCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverUrl == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.tv_isbn;
      TextView tvIsbn = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbn == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_showWriter;
      TextView tvShowWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvShowWriter == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleC;
      TextView tvTitleC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleC == null) {
        break missingId;
      }

      id = R.id.tv_tspubDate;
      TextView tvTspubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTspubDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Matched only by id, so whatever view class carries view_line is accepted without a cast
      // failure.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded, so a non-LinearLayout root
      // gives ClassCastException.
      return new ActivitySpeXiDetailBinding((LinearLayout) rootView, ivCoverUrl, rcList, tvIsbn,
          tvOpen, tvPublisher, tvShowWriter, tvTip, tvTitle, tvTitleC, tvTspubDate, viewLine);
    }
    // Example: if iv_coverUrl is absent, id is still R.id.iv_coverUrl from the first lookup, and
    // no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
