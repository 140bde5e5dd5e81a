/*
 * Binds the fragment_priority_release layout: a LinearLayout root holding three RecyclerViews and
 * a total text view. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves each child by id in turn. The binding is built only when all four are found; otherwise
 * bind throws naming the first missing id.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class FragmentPriorityReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcArticle;

  /**
   * Filled from the id rc__periodicals, spelled with a doubled underscore that the field name
   * drops.
   */
  @NonNull
  public final RecyclerView rcPeriodicals;

  /**
   * Filled from the id rc_Pinyin, whose capital letter the lookup matches exactly.
   */
  @NonNull
  public final RecyclerView rcPinyin;

  @NonNull
  public final TextView tvTotal;

  private FragmentPriorityReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcArticle, @NonNull RecyclerView rcPeriodicals,
      @NonNull RecyclerView rcPinyin, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rcArticle = rcArticle;
    this.rcPeriodicals = rcPeriodicals;
    this.rcPinyin = rcPinyin;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriorityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriorityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater; attaching happens through addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_priority_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriorityReleaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order is article, periodicals, Pinyin, total; if only tv_total is absent, the three lists
      // are found, id ends as R.id.tv_total and the message names it.
      id = R.id.rc_article;
      RecyclerView rcArticle = ViewBindings.findChildViewById(rootView, id);
      if (rcArticle == null) {
        break missingId;
      }

      id = R.id.rc__periodicals;
      RecyclerView rcPeriodicals = ViewBindings.findChildViewById(rootView, id);
      if (rcPeriodicals == null) {
        break missingId;
      }

      id = R.id.rc_Pinyin;
      RecyclerView rcPinyin = ViewBindings.findChildViewById(rootView, id);
      if (rcPinyin == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new FragmentPriorityReleaseBinding((LinearLayout) rootView, rcArticle, rcPeriodicals,
          rcPinyin, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
