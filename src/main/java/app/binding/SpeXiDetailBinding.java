/*
 * Gives typed access to eleven views of the activity_spe_xi_detail layout, whose root must be a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind looks up all eleven
 * ids in a fixed order and throws with the first missing one's name. The constructor stores each
 * view once under a primary field and ten of them again under a second name. Each pair of fields
 * therefore refers to the same view object, and changing one, such as setting its text, shows
 * through both.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class SpeXiDetailBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView coverImage;

  public final RecyclerView list;

  public final TextView isbn;

  public final TextView open;

  public final TextView publisher;

  public final TextView writer;

  public final TextView tip;

  public final TextView title;

  public final TextView titleC;

  public final TextView publishDate;

  /**
   * A plain View because only its position and visibility are available through this type; it is
   * also exposed as catalogLine.
   */
  public final View divider;

  // The same views under the names the detail screen uses.
  public final TextView tvName;
  public final TextView tvIntro;
  public final TextView tvPublisher;
  public final TextView tvPublishDate;
  public final TextView tvIsbn;
  public final TextView tvFullText;
  public final ImageView ivCoverUrl;
  public final TextView catalogLabel;
  public final View catalogLine;
  public final TextView catalogGap;

  private SpeXiDetailBinding(@NonNull LinearLayout root, @NonNull ImageView ivCoverUrl,
      @NonNull RecyclerView rcList, @NonNull TextView tvIsbn, @NonNull TextView tvOpen,
      @NonNull TextView tvPublisher, @NonNull TextView tvShowWriter, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleC, @NonNull TextView tvTspubDate,
      @NonNull View viewLine) {
    this.root = root;
    this.coverImage = ivCoverUrl;
    this.list = rcList;
    this.isbn = tvIsbn;
    this.open = tvOpen;
    this.publisher = tvPublisher;
    this.writer = tvShowWriter;
    this.tip = tvTip;
    this.title = tvTitle;
    this.titleC = tvTitleC;
    this.publishDate = tvTspubDate;
    this.divider = viewLine;
    // These reads refer to the blank final fields set just above. The order is required: a final
    // field read before it is assigned does not compile. The pairs are tvName=titleC, tvIntro=tip,
    // tvPublisher=publisher, tvPublishDate=publishDate, tvIsbn=isbn, tvFullText=open,
    // ivCoverUrl=coverImage, catalogLabel=title, catalogLine=divider and catalogGap=writer; only
    // the RecyclerView list has no second name.
    this.tvName = titleC;
    this.tvIntro = tip;
    this.tvPublisher = publisher;
    this.tvPublishDate = publishDate;
    this.tvIsbn = isbn;
    this.tvFullText = open;
    this.ivCoverUrl = coverImage;
    this.catalogLabel = title;
    this.catalogLine = divider;
    this.catalogGap = writer;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static SpeXiDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order listed below. Any null breaks out with id set to that view, so no
    // later view is checked.
    missingId: {
      id = R.id.iv_coverUrl;
      ImageView ivCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverUrl == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.tv_isbn;
      TextView tvIsbn = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbn == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_showWriter;
      TextView tvShowWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvShowWriter == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleC;
      TextView tvTitleC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleC == null) {
        break missingId;
      }

      id = R.id.tv_tspubDate;
      TextView tvTspubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTspubDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share the
      // type TextView, so a swap would still compile but would bind the wrong views.
      return new SpeXiDetailBinding((LinearLayout) rootView, ivCoverUrl, rcList, tvIsbn, tvOpen,
          tvPublisher, tvShowWriter, tvTip, tvTitle, tvTitleC, tvTspubDate, viewLine);
    }
    // For example, if tv_tip is missing after the first six views were found, the exception names
    // tv_tip, and tv_title through view_line are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SpeXiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the LinearLayout root. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_spe_xi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
