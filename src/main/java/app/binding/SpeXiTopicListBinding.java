/*
 * Gives typed access to the title layout and RecyclerView of the fragment_spe_xi_topic_list
 * layout, whose root must be a LinearLayout. inflate creates the layout and passes the root to
 * bind. bind checks ll_article_title, then rc_list, and throws with the first missing id's name. A
 * binding exists only when both views were found.
 */
package app.binding;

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

public final class SpeXiTopicListBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout titleLayout;

  public final RecyclerView list;

  private SpeXiTopicListBinding(@NonNull LinearLayout root, @NonNull LinearLayout llArticleTitle,
      @NonNull RecyclerView rcList) {
    this.root = root;
    this.titleLayout = llArticleTitle;
    this.list = rcList;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static SpeXiTopicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left on the missing view; the order below decides which id
    // is reported when both are absent.
    missingId: {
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

      // Both the root and ll_article_title are LinearLayouts; the cast to LinearLayout applies
      // only to rootView, and throws ClassCastException for any other root type.
      return new SpeXiTopicListBinding((LinearLayout) rootView, llArticleTitle, rcList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SpeXiTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout params without attaching, so bind gets the fragment root.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spe_xi_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
