/*
 * Inflates or wraps the activity_spe_xi_article_detail layout and exposes five LinearLayouts and
 * nine TextViews as final fields. Both inflate overloads end in bind. bind checks all fourteen ids
 * under the root one after another and builds the binding only if each one is found. The first
 * miss stops the search and raises a NullPointerException carrying that view's resource name, so a
 * layout edit that drops or renames one of these ids fails here, at bind time. The root itself
 * must be a LinearLayout because bind casts it.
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

import org.dalveren.lib.R;

public final class ActivitySpeXiArticleDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKeywordC;

  @NonNull
  public final LinearLayout llMediaC;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llShowWriter;

  @NonNull
  public final LinearLayout llSortTime;

  @NonNull
  public final TextView tvHuanhang;

  @NonNull
  public final TextView tvKeywordC;

  @NonNull
  public final TextView tvMediaC;

  @NonNull
  public final TextView tvMediaCName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShowWriter;

  @NonNull
  public final TextView tvSortTime;

  @NonNull
  public final TextView tvSortTimeName;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null. The argument
   * order must match the call at the end of bind.
   */
  private ActivitySpeXiArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llKeywordC, @NonNull LinearLayout llMediaC,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llShowWriter,
      @NonNull LinearLayout llSortTime, @NonNull TextView tvHuanhang, @NonNull TextView tvKeywordC,
      @NonNull TextView tvMediaC, @NonNull TextView tvMediaCName, @NonNull TextView tvRead,
      @NonNull TextView tvRemark, @NonNull TextView tvShowWriter, @NonNull TextView tvSortTime,
      @NonNull TextView tvSortTimeName) {
    this.rootView = rootView;
    this.llKeywordC = llKeywordC;
    this.llMediaC = llMediaC;
    this.llRemark = llRemark;
    this.llShowWriter = llShowWriter;
    this.llSortTime = llSortTime;
    this.tvHuanhang = tvHuanhang;
    this.tvKeywordC = tvKeywordC;
    this.tvMediaC = tvMediaC;
    this.tvMediaCName = tvMediaCName;
    this.tvRead = tvRead;
    this.tvRemark = tvRemark;
    this.tvShowWriter = tvShowWriter;
    this.tvSortTime = tvSortTime;
    this.tvSortTimeName = tvSortTimeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeXiArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the result is detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeXiArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent. Layout
    // params are still taken from the parent when one is passed.
    View root = inflater.inflate(R.layout.activity_spe_xi_article_detail, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeXiArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the view that was not found. The
    // order here sets which missing id is reported first.
    missingId: {
      id = R.id.ll_keywordC;
      // ViewBindings.findChildViewById searches the root's descendants, so an id carried only by
      // the root itself would not match here.
      LinearLayout llKeywordC = ViewBindings.findChildViewById(rootView, id);
      if (llKeywordC == null) {
        break missingId;
      }

      id = R.id.ll_mediaC;
      LinearLayout llMediaC = ViewBindings.findChildViewById(rootView, id);
      if (llMediaC == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_showWriter;
      LinearLayout llShowWriter = ViewBindings.findChildViewById(rootView, id);
      if (llShowWriter == null) {
        break missingId;
      }

      id = R.id.ll_sortTime;
      LinearLayout llSortTime = ViewBindings.findChildViewById(rootView, id);
      if (llSortTime == null) {
        break missingId;
      }

      id = R.id.tv_huanhang;
      TextView tvHuanhang = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanhang == null) {
        break missingId;
      }

      id = R.id.tv_keywordC;
      TextView tvKeywordC = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordC == null) {
        break missingId;
      }

      id = R.id.tv_mediaC;
      TextView tvMediaC = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaC == null) {
        break missingId;
      }

      id = R.id.tv_mediaC_name;
      TextView tvMediaCName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_showWriter;
      TextView tvShowWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvShowWriter == null) {
        break missingId;
      }

      id = R.id.tv_sortTime;
      TextView tvSortTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTime == null) {
        break missingId;
      }

      // Last of the fourteen required lookups. Reaching the return below means all of them
      // succeeded.
      id = R.id.tv_sortTime_name;
      TextView tvSortTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTimeName == null) {
        break missingId;
      }

      // The cast runs only after every lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivitySpeXiArticleDetailBinding((LinearLayout) rootView, llKeywordC, llMediaC,
          llRemark, llShowWriter, llSortTime, tvHuanhang, tvKeywordC, tvMediaC, tvMediaCName, tvRead,
          tvRemark, tvShowWriter, tvSortTime, tvSortTimeName);
    }
    // Example: if ll_keywordC through tv_read are found but tv_remark is not, id holds
    // R.id.tv_remark and the message ends in its full name, such as package:id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
