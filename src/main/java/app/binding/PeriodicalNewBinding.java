/*
 * Binds activity_periodical_new, whose root is itself a RecyclerView, so no child lookup is
 * needed. rootView, list and recyclerView all hold that same object. inflate builds the view
 * detached and passes it on, and bind only checks and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.dalveren.lib.R;

public final class PeriodicalNewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private PeriodicalNewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
    // recyclerView is assigned the same instance as list, so either name reaches the one list.
    this.recyclerView = list;
  }

  /** The name NewPeriodicalActivity uses for the list. */
  @NonNull
  public final RecyclerView recyclerView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodicalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_periodical_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodicalNewBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException carrying the parameter name before the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView fails here with ClassCastException; there are no IDs to
    // check.
    RecyclerView list = (RecyclerView) rootView;

    return new PeriodicalNewBinding((RecyclerView) rootView, list);
  }
}
