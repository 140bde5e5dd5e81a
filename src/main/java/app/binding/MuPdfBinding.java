/*
 * Wraps the activity_mu_pdf2 layout, whose root must be a RelativeLayout, and exposes its one
 * MuPDFReaderView. inflate creates the layout and passes its root to bind. bind throws with the
 * view's resource name if that view is missing.
 */
package app.binding;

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

public final class MuPdfBinding implements ViewBinding {
  private final RelativeLayout root;

  public final MuPDFReaderView pdfView;

  private MuPdfBinding(@NonNull RelativeLayout root, @NonNull MuPDFReaderView muPdfMupdfreaderview) {
    this.root = root;
    this.pdfView = muPdfMupdfreaderview;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static MuPdfBinding bind(@NonNull View rootView) {
    // There is only one view to check, so the id is used directly rather than tracked in a
    // variable.
    MuPDFReaderView pdfView = ViewBindings.findChildViewById(rootView, R.id.mu_pdf_mupdfreaderview2);
    if (pdfView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.mu_pdf_mupdfreaderview2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new MuPdfBinding((RelativeLayout) rootView, pdfView);
  }

  public static MuPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes bind see the RelativeLayout root. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_mu_pdf2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
