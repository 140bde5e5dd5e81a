/*
 * Binds the item_priority_release_article layout, a LinearLayout with a source text view and a
 * title text view, to two fields. inflate creates the tree and calls bind. bind looks up
 * tv_source, then tv_title, and throws with the resource name of the first one missing, so an
 * instance always holds both views.
 */
package app.binding;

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

public final class PriorityReleaseArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  private PriorityReleaseArticleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSource, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriorityReleaseArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. The manual add below runs only when attachToParent is true, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_priority_release_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriorityReleaseArticleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding fits only a layout whose top view is
      // one.
      return new PriorityReleaseArticleItemBinding((LinearLayout) rootView, tvSource, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
