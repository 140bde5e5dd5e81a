/*
 * Wraps the inflated activity_article_info_new layout, a LinearLayout root holding twenty-one
 * required child views, in one object whose public final fields give typed access to each child.
 * Callers either use inflate, which builds the view tree and hands it to bind, or call bind on a
 * tree they inflated themselves. bind looks up every child by id and only then calls the private
 * constructor, so an instance exists only when all twenty-one views were found. Nothing changes
 * after construction, and getRoot returns the root that the fields were found under.
 */
package org.dalveren.lib.databinding;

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

import me.codeboy.android.aligntextview.AlignTextView;
import me.codeboy.android.aligntextview.CBAlignTextView;

import org.dalveren.lib.R;

public final class ActivityArticleInfoNewBinding implements ViewBinding {
  /**
   * Root of the layout that every public field below was looked up under; getRoot returns it so
   * the whole tree can be placed in a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button articleinfoBtn1;

  @NonNull
  public final Button articleinfoBtn11;

  @NonNull
  public final LinearLayout articleinfoBtn2;

  @NonNull
  public final LinearLayout articleinfoBtn3;

  @NonNull
  public final TextView articleinfoBtn4;

  @NonNull
  public final ImageView articleinfoBtn4Img;

  @NonNull
  public final AlignTextView tvAnnualIssue;

  @NonNull
  public final AlignTextView tvClass;

  @NonNull
  public final AlignTextView tvCoreCollection;

  @NonNull
  public final AlignTextView tvKeywordC;

  @NonNull
  public final AlignTextView tvKeywordE;

  @NonNull
  public final AlignTextView tvMediaC;

  @NonNull
  public final AlignTextView tvPageNumber;

  @NonNull
  public final TextView tvRemarkE;

  @NonNull
  public final AlignTextView tvShowOrgan;

  @NonNull
  public final AlignTextView tvShowOrganE;

  @NonNull
  public final TextView tvShowWriter;

  @NonNull
  public final AlignTextView tvShowWriterE;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final CBAlignTextView tvTitle;

  @NonNull
  public final AlignTextView tvTitleE;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityArticleInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button articleinfoBtn1, @NonNull Button articleinfoBtn11,
      @NonNull LinearLayout articleinfoBtn2, @NonNull LinearLayout articleinfoBtn3,
      @NonNull TextView articleinfoBtn4, @NonNull ImageView articleinfoBtn4Img,
      @NonNull AlignTextView tvAnnualIssue, @NonNull AlignTextView tvClass,
      @NonNull AlignTextView tvCoreCollection, @NonNull AlignTextView tvKeywordC,
      @NonNull AlignTextView tvKeywordE, @NonNull AlignTextView tvMediaC,
      @NonNull AlignTextView tvPageNumber, @NonNull TextView tvRemarkE,
      @NonNull AlignTextView tvShowOrgan, @NonNull AlignTextView tvShowOrganE,
      @NonNull TextView tvShowWriter, @NonNull AlignTextView tvShowWriterE,
      @NonNull TextView tvSummary, @NonNull CBAlignTextView tvTitle,
      @NonNull AlignTextView tvTitleE) {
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
   * Returns the same LinearLayout instance on every call, the one bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have nothing to be resolved against and the
    // tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that parent, while attachToRoot
    // false makes the inflater return the layout's own root instead of parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_article_info_new, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityArticleInfoNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    // Each lookup sets id before testing the result, so leaving the block by break keeps the
    // absent view's id for the message below; only the final return leaves the block without
    // reaching the throw.
    missingId: {
      // Views are checked in the order written here, not the layout's order: if both tv_class and
      // tv_title were absent, tv_class is reported because it is checked eighth and tv_title
      // twentieth.
      id = R.id.articleinfo_btn1;
      // The lookup result is cast to the declared local type, so a view that has this id but
      // another class makes bind throw ClassCastException instead of taking the missing-view path.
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
      // These two ids must name LinearLayouts and articleinfo_btn4 below a TextView, since each is
      // assigned to a local of that type.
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
      AlignTextView tvAnnualIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualIssue == null) {
        break missingId;
      }

      id = R.id.tv_class;
      AlignTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_Core_collection;
      AlignTextView tvCoreCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreCollection == null) {
        break missingId;
      }

      id = R.id.tv_keywordC;
      AlignTextView tvKeywordC = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordC == null) {
        break missingId;
      }

      id = R.id.tv_keywordE;
      AlignTextView tvKeywordE = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordE == null) {
        break missingId;
      }

      id = R.id.tv_mediaC;
      AlignTextView tvMediaC = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaC == null) {
        break missingId;
      }

      id = R.id.tv_pageNumber;
      AlignTextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tv_remark_e;
      TextView tvRemarkE = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkE == null) {
        break missingId;
      }

      id = R.id.tv_showOrgan;
      AlignTextView tvShowOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrgan == null) {
        break missingId;
      }

      id = R.id.tv_showOrgan_e;
      AlignTextView tvShowOrganE = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrganE == null) {
        break missingId;
      }

      id = R.id.tv_showWriter;
      TextView tvShowWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvShowWriter == null) {
        break missingId;
      }

      id = R.id.tv_showWriter_e;
      AlignTextView tvShowWriterE = ViewBindings.findChildViewById(rootView, id);
      if (tvShowWriterE == null) {
        break missingId;
      }

      id = R.id.tv_Summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // This id alone must resolve to a CBAlignTextView; most of the other tv_ ids are read as
      // AlignTextView and a few as plain TextView.
      CBAlignTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_e;
      AlignTextView tvTitleE = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleE == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; a root of another class that still
      // holds all twenty-one ids throws ClassCastException here.
      return new ActivityArticleInfoNewBinding((LinearLayout) rootView, articleinfoBtn1,
          articleinfoBtn11, articleinfoBtn2, articleinfoBtn3, articleinfoBtn4, articleinfoBtn4Img,
          tvAnnualIssue, tvClass, tvCoreCollection, tvKeywordC, tvKeywordE, tvMediaC, tvPageNumber,
          tvRemarkE, tvShowOrgan, tvShowOrganE, tvShowWriter, tvShowWriterE, tvSummary, tvTitle,
          tvTitleE);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_class produces a message
    // ending in id/tv_class.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a partial binding, so callers that want to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
