/*
 * Holds typed references to the views of R.layout.activity_about_us. inflate builds the view tree
 * and hands it to bind, which looks up five required children by id and fails on the first one
 * that is absent. getRoot returns the top LinearLayout the binding was created from. The binding
 * keeps no state beyond these final references.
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

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout4;

  @NonNull
  public final LinearLayout llLegalNotice;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llUserProtocol;

  @NonNull
  public final TextView tvVersion;

  private AboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout4,
      @NonNull LinearLayout llLegalNotice, @NonNull LinearLayout llPrivacyAgreement,
      @NonNull LinearLayout llUserProtocol, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAbout4 = llAbout4;
    this.llLegalNotice = llLegalNotice;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llUserProtocol = llUserProtocol;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the parent only supplies layout
    // parameters. When asked, the addView call below does the attaching, and bind then runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a null result that breaks out of this block leaves
    // id holding that view's id, and the exception below names it. With ll_about_4 absent, the
    // message names ll_about_4 and no later id is checked.
    missingId: {
      id = R.id.ll_about_4;
      LinearLayout llAbout4 = ViewBindings.findChildViewById(rootView, id);
      if (llAbout4 == null) {
        break missingId;
      }

      id = R.id.ll_legal_notice;
      LinearLayout llLegalNotice = ViewBindings.findChildViewById(rootView, id);
      if (llLegalNotice == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayout llPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_user_protocol;
      LinearLayout llUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new AboutUsBinding((LinearLayout) rootView, llAbout4, llLegalNotice,
          llPrivacyAgreement, llUserProtocol, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
