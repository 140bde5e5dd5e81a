/*
 * Binds the activity_mu_pdf2 layout, whose RelativeLayout root holds one MuPDFReaderView. inflate
 * creates the layout and passes its root to bind. bind looks up that single child and either wraps
 * it together with the root or throws an exception naming its id.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdfdemo.MuPDFReaderView;

import org.dalveren.lib.R;

public final class ActivityMuPdf2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MuPDFReaderView muPdfMupdfreaderview2;

  private ActivityMuPdf2Binding(@NonNull RelativeLayout rootView,
      @NonNull MuPDFReaderView muPdfMupdfreaderview2) {
    this.rootView = rootView;
    this.muPdfMupdfreaderview2 = muPdfMupdfreaderview2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuPdf2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuPdf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so that bind is given the layout root. The parent, if any, only
    // resolves layout parameters.
    View root = inflater.inflate(R.layout.activity_mu_pdf2, parent, false);
    // Needs parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuPdf2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mu_pdf_mupdfreaderview2;
      // A child with this id that is not a MuPDFReaderView throws ClassCastException at this
      // assignment.
      MuPDFReaderView muPdfMupdfreaderview2 = ViewBindings.findChildViewById(rootView, id);
      if (muPdfMupdfreaderview2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityMuPdf2Binding((RelativeLayout) rootView, muPdfMupdfreaderview2);
    }
    // With only one lookup, the message always names mu_pdf_mupdfreaderview2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
