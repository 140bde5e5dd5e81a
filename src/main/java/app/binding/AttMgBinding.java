/*
 * Holds typed references to the two GridViews and the RecyclerView of the activity_att_mg layout,
 * all under a LinearLayout root. inflate inflates the layout detached, optionally adds it to
 * parent, and hands the root to bind. bind looks up each child by id and builds the binding only
 * if all three are found. Otherwise it throws, naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

/** ViewBinding for activity_att_mg.xml. */
public final class AttMgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView topicGv11;

  @NonNull
  public final GridView topicGv12;

  @NonNull
  public final RecyclerView topicRv11;

  private AttMgBinding(@NonNull LinearLayout rootView, @NonNull GridView topicGv11,
      @NonNull GridView topicGv12, @NonNull RecyclerView topicRv11) {
    this.rootView = rootView;
    this.topicGv11 = topicGv11;
    this.topicGv12 = topicGv12;
    this.topicRv11 = topicRv11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttMgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params. The
    // explicit addView below attaches the view when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_att_mg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttMgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so if both grids are absent the error names topic_gv11.
      id = R.id.topic_gv11;
      GridView topicGv11 = ViewBindings.findChildViewById(rootView, id);
      if (topicGv11 == null) {
        break missingId;
      }

      id = R.id.topic_gv12;
      GridView topicGv12 = ViewBindings.findChildViewById(rootView, id);
      if (topicGv12 == null) {
        break missingId;
      }

      id = R.id.topic_rv11;
      RecyclerView topicRv11 = ViewBindings.findChildViewById(rootView, id);
      if (topicRv11 == null) {
        break missingId;
      }

      return new AttMgBinding((LinearLayout) rootView, topicGv11, topicGv12, topicRv11);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
