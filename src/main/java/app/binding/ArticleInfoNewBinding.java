/*
 * Holds typed references to the views of the activity_article_info_new layout, so callers reach
 * each button and text view without their own lookups. inflate builds the view tree detached,
 * optionally adds it to the parent, and then hands it to bind, which is the one place that finds
 * the children. bind looks up every required ID in a fixed order and stops at the first one
 * absent, throwing a NullPointerException that names that resource. Only when all twenty-one views
 * are present does bind call the private constructor. The fields are final, so one instance stays
 * tied to one inflated tree.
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
import org.dalveren.lib.view.SafeAlignTextView;
import org.dalveren.lib.view.SafeCBAlignTextView;

public final class ArticleInfoNewBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it is given to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button articleinfoBtn1;

  @NonNull
  public final Button articleinfoBtn11;

  /**
   * Bound by the articleinfo_btn2 ID, this field is a LinearLayout rather than a Button, so click
   * handling goes on the container.
   */
  @NonNull
  public final LinearLayout articleinfoBtn2;

  @NonNull
  public final LinearLayout articleinfoBtn3;

  /**
   * Typed as TextView even though its ID belongs to the articleinfo_btn series; its image is held
   * in the separate articleinfoBtn4Img field.
   */
  @NonNull
  public final TextView articleinfoBtn4;

  @NonNull
  public final ImageView articleinfoBtn4Img;

  /**
   * Most text fields are SafeAlignTextView, but tvRemarkE, tvShowWriter and tvSummary are plain
   * TextView and tvTitle is SafeCBAlignTextView. Each declared type must match the XML element, or
   * the generic lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SafeAlignTextView tvAnnualIssue;

  @NonNull
  public final SafeAlignTextView tvClass;

  @NonNull
  public final SafeAlignTextView tvCoreCollection;

  @NonNull
  public final SafeAlignTextView tvKeywordC;

  @NonNull
  public final SafeAlignTextView tvKeywordE;

  @NonNull
  public final SafeAlignTextView tvMediaC;

  @NonNull
  public final SafeAlignTextView tvPageNumber;

  @NonNull
  public final TextView tvRemarkE;

  @NonNull
  public final SafeAlignTextView tvShowOrgan;

  @NonNull
  public final SafeAlignTextView tvShowOrganE;

  @NonNull
  public final TextView tvShowWriter;

  @NonNull
  public final SafeAlignTextView tvShowWriterE;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final SafeCBAlignTextView tvTitle;

  @NonNull
  public final SafeAlignTextView tvTitleE;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ArticleInfoNewBinding(@NonNull LinearLayout rootView, @NonNull Button articleinfoBtn1,
      @NonNull Button articleinfoBtn11, @NonNull LinearLayout articleinfoBtn2,
      @NonNull LinearLayout articleinfoBtn3, @NonNull TextView articleinfoBtn4,
      @NonNull ImageView articleinfoBtn4Img, @NonNull SafeAlignTextView tvAnnualIssue,
      @NonNull SafeAlignTextView tvClass, @NonNull SafeAlignTextView tvCoreCollection,
      @NonNull SafeAlignTextView tvKeywordC, @NonNull SafeAlignTextView tvKeywordE,
      @NonNull SafeAlignTextView tvMediaC, @NonNull SafeAlignTextView tvPageNumber,
      @NonNull TextView tvRemarkE, @NonNull SafeAlignTextView tvShowOrgan,
      @NonNull SafeAlignTextView tvShowOrganE, @NonNull TextView tvShowWriter,
      @NonNull SafeAlignTextView tvShowWriterE, @NonNull TextView tvSummary,
      @NonNull SafeCBAlignTextView tvTitle, @NonNull SafeAlignTextView tvTitleE) {
    this.rootView = rootView;
    this.articleinfoBtn1 = articleinfoBtn1;
    this.articleinfoBtn11 = articleinfoBtn11;
    this.articleinfoBtn2 = articleinfoBtn2;
    this.articleinfoBtn3 = articleinfoBtn3;
    this.articleinfoBtn4 = articleinfoBtn4;
    this.articleinfoBtn4Img = articleinfoBtn4Img;
    this.tvAnnualIssue = tvAnnualIssue;
    this.tvClass = tvClass;
    this.tvCoreCollection = tvCoreCollection;
    this.tvKeywordC = tvKeywordC;
    this.tvKeywordE = tvKeywordE;
    this.tvMediaC = tvMediaC;
    this.tvPageNumber = tvPageNumber;
    this.tvRemarkE = tvRemarkE;
    this.tvShowOrgan = tvShowOrgan;
    this.tvShowOrganE = tvShowOrganE;
    this.tvShowWriter = tvShowWriter;
    this.tvShowWriterE = tvShowWriterE;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvTitleE = tvTitleE;
  }

  /**
   * Returns the root captured at bind time, which is the whole tree that the public fields belong
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater receives parent with attach forced to false, so the root gets the parent's layout
   * params without being attached. The view is then added by hand only when asked. A true flag
   * with a null parent throws on addView.
   */
  @NonNull
  public static ArticleInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views inflated here and views inflated elsewhere both go through bind, so a missing ID
    // surfaces as the exception from bind either way.
    return bind(root);
  }

  @NonNull
  public static ArticleInfoNewBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up when the block breaks, so the message after the block can
    // name the exact missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while success
    // returns from inside it. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.articleinfo_btn1;
      // findChildViewById searches the views below rootView, not rootView itself.
      Button articleinfoBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoBtn1 == null) {
        break missingId;
      }

      id = R.id.articleinfo_btn11;
      Button articleinfoBtn11 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoBtn11 == null) {
        break missingId;
      }

      id = R.id.articleinfo_btn2;
      LinearLayout articleinfoBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoBtn2 == null) {
        break missingId;
      }

      id = R.id.articleinfo_btn3;
      LinearLayout articleinfoBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoBtn3 == null) {
        break missingId;
      }

      id = R.id.articleinfo_btn4;
      TextView articleinfoBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoBtn4 == null) {
        break missingId;
      }

      id = R.id.articleinfo_btn4_img;
      ImageView articleinfoBtn4Img = ViewBindings.findChildViewById(rootView, id);
      if (articleinfoBtn4Img == null) {
        break missingId;
      }

      id = R.id.tv_AnnualIssue;
      SafeAlignTextView tvAnnualIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualIssue == null) {
        break missingId;
      }

      id = R.id.tv_class;
      SafeAlignTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_Core_collection;
      SafeAlignTextView tvCoreCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreCollection == null) {
        break missingId;
      }

      id = R.id.tv_keywordC;
      SafeAlignTextView tvKeywordC = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordC == null) {
        break missingId;
      }

      id = R.id.tv_keywordE;
      SafeAlignTextView tvKeywordE = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordE == null) {
        break missingId;
      }

      id = R.id.tv_mediaC;
      SafeAlignTextView tvMediaC = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaC == null) {
        break missingId;
      }

      id = R.id.tv_pageNumber;
      SafeAlignTextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tv_remark_e;
      TextView tvRemarkE = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkE == null) {
        break missingId;
      }

      id = R.id.tv_showOrgan;
      SafeAlignTextView tvShowOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrgan == null) {
        break missingId;
      }

      id = R.id.tv_showOrgan_e;
      SafeAlignTextView tvShowOrganE = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrganE == null) {
        break missingId;
      }

      id = R.id.tv_showWriter;
      TextView tvShowWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvShowWriter == null) {
        break missingId;
      }

      id = R.id.tv_showWriter_e;
      SafeAlignTextView tvShowWriterE = ViewBindings.findChildViewById(rootView, id);
      if (tvShowWriterE == null) {
        break missingId;
      }

      id = R.id.tv_Summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SafeCBAlignTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_e;
      SafeAlignTextView tvTitleE = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleE == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many neighbours share a
      // type, so swapping two would still compile but bind the wrong views.
      return new ArticleInfoNewBinding((LinearLayout) rootView, articleinfoBtn1, articleinfoBtn11,
          articleinfoBtn2, articleinfoBtn3, articleinfoBtn4, articleinfoBtn4Img, tvAnnualIssue,
          tvClass, tvCoreCollection, tvKeywordC, tvKeywordE, tvMediaC, tvPageNumber, tvRemarkE,
          tvShowOrgan, tvShowOrganE, tvShowWriter, tvShowWriterE, tvSummary, tvTitle, tvTitleE);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message. For
    // example, if tv_keywordE is absent, id still holds R.id.tv_keywordE and the message ends with
    // that name, while the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
