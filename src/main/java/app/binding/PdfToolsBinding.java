/*
 * Wraps the pdf_tools2 layout, a RelativeLayout root holding sixteen required views: eleven
 * ImageButtons, two TextViews, a SeekBar, an EditText and a ViewAnimator. inflate builds the
 * layout detached and passes its root to bind. bind looks up each child by id in alphabetical
 * order of the ids and stops at the first absent one. Only when all sixteen are found does it cast
 * the root and build the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class PdfToolsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Several ids carry a 2 suffix (acceptButton2, annotType2, cancelAcceptButton2, moreButton2,
   * pageNumber2, pageSlider2, switcher2) while others do not. The fields drop it, so edit the
   * layout by the ids used in bind.
   */
  public final ImageButton acceptButton;

  public final TextView annotTypeText;

  public final ImageButton cancelAcceptButton;

  public final ImageButton cancelDeleteButton;

  public final ImageButton cancelSearchButton;

  public final ImageButton deleteButton;

  public final ImageButton inkButton;

  public final ImageButton moreButton;

  public final TextView pageNumberText;

  /**
   * A SeekBar under pageSlider2. bind only finds it and sets no range or listener, so its max and
   * progress are those of the inflated layout until other code changes them.
   */
  public final SeekBar pageSlider;

  public final ImageButton searchBackButton;

  public final ImageButton searchForwardButton;

  public final EditText searchText;

  public final ImageButton strikeOutButton;

  /**
   * A ViewAnimator shows one child at a time. bind does not choose which, so the displayed child
   * stays as inflated until the caller switches it.
   */
  public final ViewAnimator switcher;

  public final ImageButton underlineButton;

  /**
   * Argument order follows the alphabetical order of the ids in bind, and most parameters share
   * the ImageButton type. Swapping two such arguments still compiles, so keep the call at the end
   * of bind in step with this list.
   */
  private PdfToolsBinding(RelativeLayout rootView, ImageButton acceptButton,
      TextView annotTypeText, ImageButton cancelAcceptButton, ImageButton cancelDeleteButton,
      ImageButton cancelSearchButton, ImageButton deleteButton, ImageButton inkButton,
      ImageButton moreButton, TextView pageNumberText, SeekBar pageSlider,
      ImageButton searchBackButton, ImageButton searchForwardButton, EditText searchText,
      ImageButton strikeOutButton, ViewAnimator switcher, ImageButton underlineButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.annotTypeText = annotTypeText;
    this.cancelAcceptButton = cancelAcceptButton;
    this.cancelDeleteButton = cancelDeleteButton;
    this.cancelSearchButton = cancelSearchButton;
    this.deleteButton = deleteButton;
    this.inkButton = inkButton;
    this.moreButton = moreButton;
    this.pageNumberText = pageNumberText;
    this.pageSlider = pageSlider;
    this.searchBackButton = searchBackButton;
    this.searchForwardButton = searchForwardButton;
    this.searchText = searchText;
    this.strikeOutButton = strikeOutButton;
    this.switcher = switcher;
    this.underlineButton = underlineButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PdfToolsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the toolbar root itself; attaching is done separately so
    // bind always gets this root.
    View root = inflater.inflate(R.layout.pdf_tools2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PdfToolsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With sixteen sequential lookups, an incomplete layout reports only the earliest missing id.
    // For example, if both searchBack and underlineButton are absent, the message names
    // searchBack, and underlineButton shows up only after that one is restored.
    missingId: {
      id = R.id.acceptButton2;
      ImageButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.annotType2;
      TextView annotTypeText = ViewBindings.findChildViewById(rootView, id);
      if (annotTypeText == null) {
        break missingId;
      }

      id = R.id.cancelAcceptButton2;
      ImageButton cancelAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAcceptButton == null) {
        break missingId;
      }

      id = R.id.cancelDeleteButton;
      ImageButton cancelDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteButton == null) {
        break missingId;
      }

      id = R.id.cancelSearch;
      ImageButton cancelSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.inkButton;
      ImageButton inkButton = ViewBindings.findChildViewById(rootView, id);
      if (inkButton == null) {
        break missingId;
      }

      id = R.id.moreButton2;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.pageNumber2;
      TextView pageNumberText = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberText == null) {
        break missingId;
      }

      id = R.id.pageSlider2;
      SeekBar pageSlider = ViewBindings.findChildViewById(rootView, id);
      if (pageSlider == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageButton searchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBackButton == null) {
        break missingId;
      }

      id = R.id.searchForward;
      ImageButton searchForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (searchForwardButton == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.strikeOutButton;
      ImageButton strikeOutButton = ViewBindings.findChildViewById(rootView, id);
      if (strikeOutButton == null) {
        break missingId;
      }

      id = R.id.switcher2;
      ViewAnimator switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.underlineButton;
      ImageButton underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and runs only after all sixteen children are found.
      return new PdfToolsBinding((RelativeLayout) rootView, acceptButton, annotTypeText,
          cancelAcceptButton, cancelDeleteButton, cancelSearchButton, deleteButton, inkButton,
          moreButton, pageNumberText, pageSlider, searchBackButton, searchForwardButton, searchText,
          strikeOutButton, switcher, underlineButton);
    }
    // getResourceName turns the int id into a package:id/name string, so the exception text names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
