/*
 * Gives typed access to the views of the activity_main layout, whose root must be a LinearLayout.
 * The binding holds sixteen views: four bbBtn containers each paired with an ImageView, a
 * FrameLayout under the id content, and the remaining controls. inflate creates the tree and hands
 * its root to bind. bind looks up every id in declaration order and builds the binding only when
 * all are found; otherwise it throws naming the first absent id. Most ids come from the imported R
 * class; the content id comes from another one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. Kept private so the binding's root type is only seen through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bbBtn2 to bbBtn5 and their Img views are separate lookups, so a container present without its
   * ImageView still fails bind.
   */
  @NonNull
  public final LinearLayout bbBtn2;

  @NonNull
  public final ImageView bbBtn2Img;

  @NonNull
  public final LinearLayout bbBtn3;

  @NonNull
  public final ImageView bbBtn3Img;

  @NonNull
  public final LinearLayout bbBtn4;

  @NonNull
  public final ImageView bbBtn4Img;

  @NonNull
  public final LinearLayout bbBtn5;

  @NonNull
  public final ImageView bbBtn5Img;

  /**
   * Resolved from a different R class than the other fields. The FrameLayout in the layout must
   * carry that resource id.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final LinearLayout mainBtnLogin;

  @NonNull
  public final LinearLayout mainBtnScan;

  @NonNull
  public final ImageView mainBtnSrch;

  @NonNull
  public final TextView mainTxt1;

  /**
   * Private; bind is the only caller, and it passes the sixteen views in the order it found them.
   */
  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bbBtn2,
      @NonNull ImageView bbBtn2Img, @NonNull LinearLayout bbBtn3, @NonNull ImageView bbBtn3Img,
      @NonNull LinearLayout bbBtn4, @NonNull ImageView bbBtn4Img, @NonNull LinearLayout bbBtn5,
      @NonNull ImageView bbBtn5Img, @NonNull FrameLayout content, @NonNull ImageView ivNew,
      @NonNull LinearLayout llNew, @NonNull LinearLayout llTopSearch,
      @NonNull LinearLayout mainBtnLogin, @NonNull LinearLayout mainBtnScan,
      @NonNull ImageView mainBtnSrch, @NonNull TextView mainTxt1) {
    this.rootView = rootView;
    this.bbBtn2 = bbBtn2;
    this.bbBtn2Img = bbBtn2Img;
    this.bbBtn3 = bbBtn3;
    this.bbBtn3Img = bbBtn3Img;
    this.bbBtn4 = bbBtn4;
    this.bbBtn4Img = bbBtn4Img;
    this.bbBtn5 = bbBtn5;
    this.bbBtn5Img = bbBtn5Img;
    this.content = content;
    this.ivNew = ivNew;
    this.llNew = llNew;
    this.llTopSearch = llTopSearch;
    this.mainBtnLogin = mainBtnLogin;
    this.mainBtnScan = mainBtnScan;
    this.mainBtnSrch = mainBtnSrch;
    this.mainTxt1 = mainTxt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent. That root must be what bind
    // receives, since bind casts it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the view that was missing.
    int id;
    // Any break leaves this block and skips the constructor call, so a partial binding is never
    // returned.
    missingId: {
      id = R.id.bb_btn2;
      LinearLayout bbBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn2 == null) {
        break missingId;
      }

      id = R.id.bb_btn2_img;
      ImageView bbBtn2Img = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn2Img == null) {
        break missingId;
      }

      id = R.id.bb_btn3;
      LinearLayout bbBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn3 == null) {
        break missingId;
      }

      id = R.id.bb_btn3_img;
      ImageView bbBtn3Img = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn3Img == null) {
        break missingId;
      }

      id = R.id.bb_btn4;
      LinearLayout bbBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn4 == null) {
        break missingId;
      }

      id = R.id.bb_btn4_img;
      ImageView bbBtn4Img = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn4Img == null) {
        break missingId;
      }

      id = R.id.bb_btn5;
      LinearLayout bbBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn5 == null) {
        break missingId;
      }

      id = R.id.bb_btn5_img;
      ImageView bbBtn5Img = ViewBindings.findChildViewById(rootView, id);
      if (bbBtn5Img == null) {
        break missingId;
      }

      // This id is read from a different R class than the imported one. If the layout's
      // FrameLayout uses another id, such as the platform's own content id, this lookup returns
      // null and bind throws.
      id = com.easy.core.R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_top_search;
      LinearLayout llTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTopSearch == null) {
        break missingId;
      }

      id = R.id.main_btn_login;
      LinearLayout mainBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnLogin == null) {
        break missingId;
      }

      id = R.id.main_btn_scan;
      LinearLayout mainBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnScan == null) {
        break missingId;
      }

      id = R.id.main_btn_srch;
      ImageView mainBtnSrch = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnSrch == null) {
        break missingId;
      }

      id = R.id.main_txt1;
      TextView mainTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (mainTxt1 == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The cast still throws ClassCastException if the root
      // element is not a LinearLayout.
      return new MainActivityBinding((LinearLayout) rootView, bbBtn2, bbBtn2Img, bbBtn3, bbBtn3Img,
          bbBtn4, bbBtn4Img, bbBtn5, bbBtn5Img, content, ivNew, llNew, llTopSearch, mainBtnLogin,
          mainBtnScan, mainBtnSrch, mainTxt1);
    }
    // For example, a layout without main_btn_scan produces a message ending in id/main_btn_scan.
    // main_btn_srch and main_txt1 are not checked in that case, because the block has already been
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
