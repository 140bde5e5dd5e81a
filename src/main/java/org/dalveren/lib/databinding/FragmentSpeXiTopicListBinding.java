/*
 * Wraps the fragment_spe_xi_topic_list layout, a LinearLayout root holding a nested LinearLayout
 * and a RecyclerView, as typed fields. inflate inflates the layout and passes its root to bind,
 * which looks up both children in turn and either builds the binding or throws naming the first
 * missing id. The private constructor is reachable only from bind, so every field of a returned
 * binding is non-null.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class FragmentSpeXiTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llArticleTitle;

  @NonNull
  public final RecyclerView rcList;

  private FragmentSpeXiTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llArticleTitle, @NonNull RecyclerView rcList) {
    this.rootView = rootView;
    // llArticleTitle is itself a LinearLayout, distinct from the root returned by getRoot.
    this.llArticleTitle = llArticleTitle;
    this.rcList = rcList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeXiTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeXiTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned binding tied to the inflated
    // layout rather than to parent.
    View root = inflater.inflate(R.layout.fragment_spe_xi_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeXiTopicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Searched before rc_list, so if both are absent the message names ll_article_title.
      id = R.id.ll_article_title;
      LinearLayout llArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (llArticleTitle == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new FragmentSpeXiTopicListBinding((LinearLayout) rootView, llArticleTitle, rcList);
    }
    // Resolves the failing numeric id to its resource name so the exception reads by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
