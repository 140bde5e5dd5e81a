/*
 * Gives typed access to the thirteen views of activity_article_info_priority_release, rooted in a
 * LinearLayout. inflate creates the tree without attaching it, optionally adds it to the given
 * parent, then delegates to bind. bind resolves each ID in declaration order and throws a
 * NullPointerException naming the first missing one. The instance is built only when all views are
 * found, and its fields stay fixed afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class ArticleInfoPriorityReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final ImageView ivCollect;

  /**
   * llCollect and llShare are LinearLayout containers rather than Button views, whereas ivCollect
   * and tvCollect are bound as their own ImageView and TextView fields.
   */
  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCbwName;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvIkCreator;

  @NonNull
  public final TextView tvIkSubject;

  @NonNull
  public final TextView tvIkTitle;

  @NonNull
  public final TextView tvInstitutions;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRemark;

  /**
   * Reached only from bind, once all thirteen lookups have succeeded.
   */
  private ArticleInfoPriorityReleaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnDown,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llCollect, @NonNull LinearLayout llShare,
      @NonNull TextView tvCbwName, @NonNull TextView tvClass, @NonNull TextView tvCollect,
      @NonNull TextView tvIkCreator, @NonNull TextView tvIkSubject, @NonNull TextView tvIkTitle,
      @NonNull TextView tvInstitutions, @NonNull TextView tvRange, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llShare = llShare;
    this.tvCbwName = tvCbwName;
    this.tvClass = tvClass;
    this.tvCollect = tvCollect;
    this.tvIkCreator = tvIkCreator;
    this.tvIkSubject = tvIkSubject;
    this.tvIkTitle = tvIkTitle;
    this.tvInstitutions = tvInstitutions;
    this.tvRange = tvRange;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleInfoPriorityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater can still use parent for layout params. The view is added
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_info_priority_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleInfoPriorityReleaseBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the code after the labeled block can report it.
    int id;
    missingId: {
      id = R.id.btn_down;
      // Lookups run in field order and only the first absent view is reported. A layout missing
      // both ll_share and tv_range names only ll_share.
      Button btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_cbw_name;
      TextView tvCbwName = ViewBindings.findChildViewById(rootView, id);
      if (tvCbwName == null) {
        break missingId;
      }

      // The field is tvClass but the layout ID is tv_Class with a capital C. ID names are case
      // sensitive, so renaming either side breaks this lookup.
      id = R.id.tv_Class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_ik_creator;
      TextView tvIkCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvIkCreator == null) {
        break missingId;
      }

      id = R.id.tv_ik_subject;
      TextView tvIkSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvIkSubject == null) {
        break missingId;
      }

      id = R.id.tv_ik_title;
      TextView tvIkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIkTitle == null) {
        break missingId;
      }

      id = R.id.tv_institutions;
      TextView tvInstitutions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitutions == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. Most of these are TextView, so swapping two
      // would compile yet bind the wrong views.
      return new ArticleInfoPriorityReleaseBinding((LinearLayout) rootView, btnDown, ivCollect,
          llCollect, llShare, tvCbwName, tvClass, tvCollect, tvIkCreator, tvIkSubject, tvIkTitle,
          tvInstitutions, tvRange, tvRemark);
    }
    // Runs only when a lookup broke out of the block; getResourceName gives the full resource name
    // of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
