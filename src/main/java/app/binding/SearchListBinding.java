/*
 * Binds R.layout.fragment_ss__fragment6 and renames its views. bind resolves five children by
 * layout id, and the constructor stores them as searchButton, recycler, languageGroup,
 * searchupText1 and searchupText2. inflate feeds the freshly inflated FrameLayout into bind, and
 * getRoot returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.view.AutoRadioGroup;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as the library's AutoRadioGroup, so the rg_language view must be of that class for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final AutoRadioGroup languageGroup;

  /**
   * Filled from the view with id searchup_txt_btn10, while searchupText2 gets searchup_txt_btn9;
   * the id suffixes do not follow the field numbering.
   */
  @NonNull
  public final TextView searchupText1;

  @NonNull
  public final TextView searchupText2;

  private SearchListBinding(@NonNull FrameLayout rootView, @NonNull Button btnSearch,
      @NonNull RecyclerView rcList, @NonNull AutoRadioGroup rgLanguage,
      @NonNull TextView searchupTxtBtn10, @NonNull TextView searchupTxtBtn9) {
    this.rootView = rootView;
    this.searchButton = btnSearch;
    this.recycler = rcList;
    this.languageGroup = rgLanguage;
    this.searchupText1 = searchupTxtBtn10;
    this.searchupText2 = searchupTxtBtn9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ss__fragment6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order btn_search, rc_list, rg_language, searchup_txt_btn10,
    // searchup_txt_btn9. The first null breaks out with id still pointing at that view, and the
    // rest are skipped.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rg_language;
      AutoRadioGroup rgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguage == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn10;
      TextView searchupTxtBtn10 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn10 == null) {
        break missingId;
      }

      id = R.id.searchup_txt_btn9;
      TextView searchupTxtBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (searchupTxtBtn9 == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root; the constructor's parameters map by position to the
      // renamed fields.
      return new SearchListBinding((FrameLayout) rootView, btnSearch, rcList, rgLanguage,
          searchupTxtBtn10, searchupTxtBtn9);
    }
    // getResourceName turns the int into the view's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
