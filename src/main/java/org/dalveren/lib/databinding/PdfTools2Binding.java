/*
 * Binds the pdf_tools2 layout: a RelativeLayout root holding sixteen child views, mostly
 * ImageButtons plus two TextViews, a SeekBar, an EditText and a ViewAnimator. inflate creates the
 * tree, and bind resolves each child in alphabetical order of the ids, returning a binding only
 * once all sixteen are present. The first absent id ends the search and is reported in a
 * NullPointerException. Callers reach the widgets through public final fields, so each field holds
 * the same view for the binding's lifetime.
 */
package org.dalveren.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

public final class PdfTools2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton acceptButton2;

  @NonNull
  public final TextView annotType2;

  @NonNull
  public final ImageButton cancelAcceptButton2;

  @NonNull
  public final ImageButton cancelDeleteButton;

  @NonNull
  public final ImageButton cancelSearch;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton inkButton;

  @NonNull
  public final ImageButton moreButton2;

  @NonNull
  public final TextView pageNumber2;

  @NonNull
  public final SeekBar pageSlider2;

  @NonNull
  public final ImageButton searchBack;

  @NonNull
  public final ImageButton searchForward;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageButton strikeOutButton;

  /**
   * ViewFlipper and ViewSwitcher both extend ViewAnimator, so either may sit under switcher2; a
   * view outside that hierarchy there makes bind throw ClassCastException.
   */
  @NonNull
  public final ViewAnimator switcher2;

  @NonNull
  public final ImageButton underlineButton;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already checked for null.
   */
  private PdfTools2Binding(@NonNull RelativeLayout rootView, @NonNull ImageButton acceptButton2,
      @NonNull TextView annotType2, @NonNull ImageButton cancelAcceptButton2,
      @NonNull ImageButton cancelDeleteButton, @NonNull ImageButton cancelSearch,
      @NonNull ImageButton deleteButton, @NonNull ImageButton inkButton,
      @NonNull ImageButton moreButton2, @NonNull TextView pageNumber2,
      @NonNull SeekBar pageSlider2, @NonNull ImageButton searchBack,
      @NonNull ImageButton searchForward, @NonNull EditText searchText,
      @NonNull ImageButton strikeOutButton, @NonNull ViewAnimator switcher2,
      @NonNull ImageButton underlineButton) {
    this.rootView = rootView;
    this.acceptButton2 = acceptButton2;
    this.annotType2 = annotType2;
    this.cancelAcceptButton2 = cancelAcceptButton2;
    this.cancelDeleteButton = cancelDeleteButton;
    this.cancelSearch = cancelSearch;
    this.deleteButton = deleteButton;
    this.inkButton = inkButton;
    this.moreButton2 = moreButton2;
    this.pageNumber2 = pageNumber2;
    this.pageSlider2 = pageSlider2;
    this.searchBack = searchBack;
    this.searchForward = searchForward;
    this.searchText = searchText;
    this.strikeOutButton = strikeOutButton;
    this.switcher2 = switcher2;
    this.underlineButton = underlineButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfTools2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent; the root's layout attributes are then not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfTools2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters from it
    // without attaching; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.pdf_tools2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and parent null, this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfTools2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id first, so after a break the variable still holds the id that
      // failed. For example, if only searchText is missing, the twelve lookups before it succeed,
      // the thirteenth breaks, and the message names searchText.
      id = R.id.acceptButton2;
      ImageButton acceptButton2 = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton2 == null) {
        break missingId;
      }

      id = R.id.annotType2;
      TextView annotType2 = ViewBindings.findChildViewById(rootView, id);
      if (annotType2 == null) {
        break missingId;
      }

      id = R.id.cancelAcceptButton2;
      ImageButton cancelAcceptButton2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelAcceptButton2 == null) {
        break missingId;
      }

      id = R.id.cancelDeleteButton;
      ImageButton cancelDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteButton == null) {
        break missingId;
      }

      id = R.id.cancelSearch;
      ImageButton cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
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
      ImageButton moreButton2 = ViewBindings.findChildViewById(rootView, id);
      if (moreButton2 == null) {
        break missingId;
      }

      id = R.id.pageNumber2;
      TextView pageNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber2 == null) {
        break missingId;
      }

      id = R.id.pageSlider2;
      // Assigning the generic result to a SeekBar casts it, so a wrong view class under
      // pageSlider2 throws ClassCastException here instead of being reported as a missing id.
      SeekBar pageSlider2 = ViewBindings.findChildViewById(rootView, id);
      if (pageSlider2 == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageButton searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchForward;
      ImageButton searchForward = ViewBindings.findChildViewById(rootView, id);
      if (searchForward == null) {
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
      ViewAnimator switcher2 = ViewBindings.findChildViewById(rootView, id);
      if (switcher2 == null) {
        break missingId;
      }

      id = R.id.underlineButton;
      ImageButton underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      // All sixteen views are non-null here, and the arguments follow the constructor's parameter
      // order, which matches the field order.
      return new PdfTools2Binding((RelativeLayout) rootView, acceptButton2, annotType2,
          cancelAcceptButton2, cancelDeleteButton, cancelSearch, deleteButton, inkButton,
          moreButton2, pageNumber2, pageSlider2, searchBack, searchForward, searchText,
          strikeOutButton, switcher2, underlineButton);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
