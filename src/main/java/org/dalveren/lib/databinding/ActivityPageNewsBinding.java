/*
 * Binds the activity_page_news layout, holding a LinearLayout root and one androidx.viewpager
 * ViewPager, not a ViewPager2. inflate inflates the layout and calls bind, and bind finds the
 * pager by ID before calling the private constructor. A missing pager makes bind throw a
 * NullPointerException with the pager's resource name.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.dalveren.lib.R;

public final class ActivityPageNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager newsVps;

  private ActivityPageNewsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager newsVps) {
    this.rootView = rootView;
    this.newsVps = newsVps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent leads to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_page_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageNewsBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its ID for the error message.
    int id;
    // With a single child, id can only hold news_vps when the block is left early.
    missingId: {
      id = R.id.news_vps;
      ViewPager newsVps = ViewBindings.findChildViewById(rootView, id);
      if (newsVps == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityPageNewsBinding((LinearLayout) rootView, newsVps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
