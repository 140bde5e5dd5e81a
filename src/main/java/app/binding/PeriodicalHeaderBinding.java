/*
 * Gives typed access to the views of the view_periodical_header layout under a ConstraintLayout
 * root. bind looks up ten views by id and passes them to the private constructor. The constructor
 * also fills a second set of seven fields that refer to the same view objects. Either name can
 * therefore be used for those views, and both reach the same widget. inflate creates the tree and
 * delegates to bind. A missing id ends in NullPointerException naming the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class PeriodicalHeaderBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout journalInfo;

  @NonNull
  public final LinearLayout journalText;

  @NonNull
  public final ImageView pdImg;

  @NonNull
  public final TextView pdTxt4;

  @NonNull
  public final TextView qkyear;

  @NonNull
  public final LinearLayout qkyearSelector;

  @NonNull
  public final TextView tvBriefIntroduction;

  @NonNull
  public final TextView tvOldPeriodName;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final TextView tvPublisher;

  /**
   * Private; bind is the only caller and passes the ten views it found. The alias fields receive
   * no arguments of their own.
   */
  private PeriodicalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout journalInfo, @NonNull LinearLayout journalText,
      @NonNull ImageView pdImg, @NonNull TextView pdTxt4, @NonNull TextView qkyear,
      @NonNull LinearLayout qkyearSelector, @NonNull TextView tvBriefIntroduction,
      @NonNull TextView tvOldPeriodName, @NonNull TextView tvPeriodName,
      @NonNull TextView tvPublisher) {
    this.rootView = rootView;
    this.journalInfo = journalInfo;
    this.journalText = journalText;
    this.pdImg = pdImg;
    this.pdTxt4 = pdTxt4;
    this.qkyear = qkyear;
    this.qkyearSelector = qkyearSelector;
    this.tvBriefIntroduction = tvBriefIntroduction;
    this.tvOldPeriodName = tvOldPeriodName;
    this.tvPeriodName = tvPeriodName;
    this.tvPublisher = tvPublisher;
    // Alias fields hold the same references as their counterparts, not copies. Setting text
    // through qiciText changes the qkyear view, and the reverse holds too.
    this.qiciText = qkyear;
    this.qiciButton = qkyearSelector;
    this.nameText = tvPeriodName;
    this.formerNameText = tvOldPeriodName;
    // The pairing is fixed here: summaryText is tvPublisher and introMore is pdTxt4. Changing
    // which view an alias points to means editing these lines. journalInfo, journalText and pdImg
    // have no alias.
    this.summaryText = tvPublisher;
    this.introText = tvBriefIntroduction;
    this.introMore = pdTxt4;
  }

  /** The names NewPeriodicalActivity uses for the views above. */
  @NonNull
  public final TextView qiciText, nameText, formerNameText, summaryText, introText, introMore;

  /**
   * Refers to the same LinearLayout as qkyearSelector. It is the only alias that is not a
   * TextView.
   */
  @NonNull
  public final LinearLayout qiciButton;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodicalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the ConstraintLayout root instead of parent, which bind needs for its
    // cast. When attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.view_periodical_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodicalHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so the name reported after a break is the view that
    // was actually missing.
    int id;
    missingId: {
      id = R.id.journal_info;
      LinearLayout journalInfo = ViewBindings.findChildViewById(rootView, id);
      if (journalInfo == null) {
        break missingId;
      }

      id = R.id.journal_text;
      LinearLayout journalText = ViewBindings.findChildViewById(rootView, id);
      if (journalText == null) {
        break missingId;
      }

      id = R.id.pd_img;
      ImageView pdImg = ViewBindings.findChildViewById(rootView, id);
      if (pdImg == null) {
        break missingId;
      }

      id = R.id.pd_txt4;
      TextView pdTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (pdTxt4 == null) {
        break missingId;
      }

      id = R.id.qkyear;
      TextView qkyear = ViewBindings.findChildViewById(rootView, id);
      if (qkyear == null) {
        break missingId;
      }

      id = R.id.qkyear_selector;
      LinearLayout qkyearSelector = ViewBindings.findChildViewById(rootView, id);
      if (qkyearSelector == null) {
        break missingId;
      }

      id = R.id.tv_BriefIntroduction;
      TextView tvBriefIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_OldPeriodName;
      TextView tvOldPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPeriodName == null) {
        break missingId;
      }

      id = R.id.tv_PeriodName;
      TextView tvPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.tv_Publisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      // Reached only when all ten views were found. Any alias is therefore never null once an
      // instance exists.
      return new PeriodicalHeaderBinding((ConstraintLayout) rootView, journalInfo, journalText,
          pdImg, pdTxt4, qkyear, qkyearSelector, tvBriefIntroduction, tvOldPeriodName,
          tvPeriodName, tvPublisher);
    }
    // For example, if tv_OldPeriodName is absent, the lookups stop there and the message ends in
    // id/tv_OldPeriodName. tv_PeriodName and tv_Publisher are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
