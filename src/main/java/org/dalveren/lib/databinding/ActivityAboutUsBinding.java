/*
 * Holds typed references to the about page layout's views: a root LinearLayout, four LinearLayout
 * rows and a version TextView. inflate builds the layout and hands its root to bind. bind looks up
 * each required view by id and either returns a binding with all fields filled or throws, naming
 * the first id not found.
 */
package org.dalveren.lib.databinding;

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

public final class ActivityAboutUsBinding implements ViewBinding {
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

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout4,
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
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // view detached so the returned root is the layout's own top view; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, else this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched, so
    // the code after the block reports that one.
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

      return new ActivityAboutUsBinding((LinearLayout) rootView, llAbout4, llLegalNotice,
          llPrivacyAgreement, llUserProtocol, tvVersion);
    }
    // For example, if tv_version is absent, getResourceName gives a name of the form
    // package:id/tv_version and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
