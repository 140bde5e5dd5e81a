/*
 * Gives typed access to the fifteen child views of the fragment_classical_studies layout, under a
 * NestedScrollView root: seven RecyclerView lists, five TextView labels, two ImageViews and a
 * CircleIndicatorView. inflate creates the tree and passes it to bind, which looks up every child
 * by id and stops at the first one not found, so an instance exists only when the whole tree is
 * complete. Getter methods return the same list and label fields under longer names. The two image
 * views and the indicator have no getter here and are read through their public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.core.recycle.indicator.CircleIndicatorView;

import org.dalveren.lib.R;

public final class ClassicalStudiesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView ancientBooks;

  /**
   * Looked up by the rc_banner id.
   */
  @NonNull
  public final RecyclerView bannerView;

  @NonNull
  public final RecyclerView broadcast;

  /**
   * Looked up by the ci_view id, which does not match the field name.
   */
  @NonNull
  public final CircleIndicatorView circleIndicator;

  @NonNull
  public final RecyclerView foreignLanguage;

  @NonNull
  public final RecyclerView journals;

  @NonNull
  public final RecyclerView news;

  @NonNull
  public final TextView tvMoreAncientBooks;

  @NonNull
  public final TextView tvMoreForeignLanguage;

  @NonNull
  public final TextView tvMoreJournals;

  @NonNull
  public final TextView tvMoreNews;

  @NonNull
  public final TextView tvMoreVideo;

  /**
   * An ImageView looked up by the iv_ad id.
   */
  @NonNull
  public final ImageView tvadImage;

  /**
   * An ImageView looked up by the iv_Broadcast id.
   */
  @NonNull
  public final ImageView tvbroadcastImage;

  @NonNull
  public final RecyclerView video;

  /**
   * Parameters are in alphabetical field order, not bind's lookup order. Seven are RecyclerViews,
   * five TextViews and two ImageViews, so swapping two arguments of one type still compiles and
   * points each field at the other view.
   */
  private ClassicalStudiesBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView ancientBooks, @NonNull RecyclerView bannerView,
      @NonNull RecyclerView broadcast, @NonNull CircleIndicatorView circleIndicator,
      @NonNull RecyclerView foreignLanguage, @NonNull RecyclerView journals,
      @NonNull RecyclerView news, @NonNull TextView tvMoreAncientBooks,
      @NonNull TextView tvMoreForeignLanguage, @NonNull TextView tvMoreJournals,
      @NonNull TextView tvMoreNews, @NonNull TextView tvMoreVideo, @NonNull ImageView tvadImage,
      @NonNull ImageView tvbroadcastImage, @NonNull RecyclerView video) {
    this.rootView = rootView;
    this.ancientBooks = ancientBooks;
    this.bannerView = bannerView;
    this.broadcast = broadcast;
    this.circleIndicator = circleIndicator;
    this.foreignLanguage = foreignLanguage;
    this.journals = journals;
    this.news = news;
    this.tvMoreAncientBooks = tvMoreAncientBooks;
    this.tvMoreForeignLanguage = tvMoreForeignLanguage;
    this.tvMoreJournals = tvMoreJournals;
    this.tvMoreNews = tvMoreNews;
    this.tvMoreVideo = tvMoreVideo;
    this.tvadImage = tvadImage;
    this.tvbroadcastImage = tvbroadcastImage;
    this.video = video;
  }


  // The fragment reads the views under these names.
  @NonNull
  public RecyclerView getJournalsList() {
    // Each getter returns the stored field as it is, so the getter and the field give the same
    // view object; no new lookup happens after bind.
    return journals;
  }

  @NonNull
  public RecyclerView getAncientBooksList() {
    return ancientBooks;
  }

  @NonNull
  public RecyclerView getForeignLanguageList() {
    return foreignLanguage;
  }

  @NonNull
  public RecyclerView getBroadcastList() {
    return broadcast;
  }

  @NonNull
  public RecyclerView getVideoList() {
    return video;
  }

  @NonNull
  public RecyclerView getBannerList() {
    return bannerView;
  }

  @NonNull
  public RecyclerView getNewsList() {
    return news;
  }

  @NonNull
  public TextView getMoreJournalsText() {
    // The label getters return the tv_more_* TextViews; a listener set through the getter or
    // through the field lands on the same view.
    return tvMoreJournals;
  }

  @NonNull
  public TextView getMoreForeignLanguageText() {
    return tvMoreForeignLanguage;
  }

  @NonNull
  public TextView getMoreAncientBooksText() {
    return tvMoreAncientBooks;
  }

  @NonNull
  public TextView getMoreNewsText() {
    return tvMoreNews;
  }

  @NonNull
  public TextView getMoreVideoText() {
    return tvMoreVideo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The narrower NestedScrollView return type lets callers use scroll methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ClassicalStudiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below, so inflate always
    // returns a binding of the new tree.
    View root = inflater.inflate(R.layout.fragment_classical_studies, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassicalStudiesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing. For example, with
      // both rc_news and tv_more_video absent, the loop breaks at rc_news and the message names
      // rc_news.
      id = R.id.ci_view;
      CircleIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView tvadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvadImage == null) {
        break missingId;
      }

      id = R.id.iv_Broadcast;
      ImageView tvbroadcastImage = ViewBindings.findChildViewById(rootView, id);
      if (tvbroadcastImage == null) {
        break missingId;
      }

      // Each step sets id before searching, so when a break happens id holds exactly the id whose
      // lookup returned null.
      id = R.id.rc_ancient_Books;
      RecyclerView ancientBooks = ViewBindings.findChildViewById(rootView, id);
      if (ancientBooks == null) {
        break missingId;
      }

      id = R.id.rc_banner;
      RecyclerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.rc_Broadcast;
      RecyclerView broadcast = ViewBindings.findChildViewById(rootView, id);
      if (broadcast == null) {
        break missingId;
      }

      id = R.id.rc_foreign_language;
      RecyclerView foreignLanguage = ViewBindings.findChildViewById(rootView, id);
      if (foreignLanguage == null) {
        break missingId;
      }

      id = R.id.rc_Journals;
      RecyclerView journals = ViewBindings.findChildViewById(rootView, id);
      if (journals == null) {
        break missingId;
      }

      id = R.id.rc_news;
      RecyclerView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.rc_video;
      RecyclerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.tv_more_ancient_Books;
      TextView tvMoreAncientBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAncientBooks == null) {
        break missingId;
      }

      id = R.id.tv_more_foreign_language;
      TextView tvMoreForeignLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreForeignLanguage == null) {
        break missingId;
      }

      id = R.id.tv_more_Journals;
      TextView tvMoreJournals = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreJournals == null) {
        break missingId;
      }

      id = R.id.tv_more_news;
      TextView tvMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreNews == null) {
        break missingId;
      }

      id = R.id.tv_more_video;
      TextView tvMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; getRoot later returns it with
      // that type.
      return new ClassicalStudiesBinding((NestedScrollView) rootView, ancientBooks, bannerView,
          broadcast, circleIndicator, foreignLanguage, journals, news, tvMoreAncientBooks,
          tvMoreForeignLanguage, tvMoreJournals, tvMoreNews, tvMoreVideo, tvadImage, tvbroadcastImage,
          video);
    }
    // getResourceName turns the int id into its package:type/entry form, ending in id/ plus the
    // name, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
