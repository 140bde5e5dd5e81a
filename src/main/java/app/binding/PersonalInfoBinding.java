/*
 * Gives typed access to four TextViews, ids psinfo_01 to psinfo_04, under the LinearLayout root of
 * activity_personal_info. inflate inflates the layout detached, optionally attaches it to parent,
 * and passes the root to bind. bind finds the four ids in numeric order. It either returns a
 * binding holding all of them or throws a NullPointerException naming the first id it could not
 * find.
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

/** ViewBinding for activity_personal_info.xml. */
public final class PersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscore of the ids, so psinfo_01 becomes psinfo01.
   */
  @NonNull
  public final TextView psinfo01;

  @NonNull
  public final TextView psinfo02;

  @NonNull
  public final TextView psinfo03;

  @NonNull
  public final TextView psinfo04;

  private PersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView psinfo01,
      @NonNull TextView psinfo02, @NonNull TextView psinfo03, @NonNull TextView psinfo04) {
    this.rootView = rootView;
    this.psinfo01 = psinfo01;
    this.psinfo02 = psinfo02;
    this.psinfo03 = psinfo03;
    this.psinfo04 = psinfo04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // For example, if psinfo_03 is absent, psinfo_01 and psinfo_02 are found first and the
      // exception names psinfo_03.
      id = R.id.psinfo_01;
      TextView psinfo01 = ViewBindings.findChildViewById(rootView, id);
      if (psinfo01 == null) {
        break missingId;
      }

      id = R.id.psinfo_02;
      TextView psinfo02 = ViewBindings.findChildViewById(rootView, id);
      if (psinfo02 == null) {
        break missingId;
      }

      id = R.id.psinfo_03;
      TextView psinfo03 = ViewBindings.findChildViewById(rootView, id);
      if (psinfo03 == null) {
        break missingId;
      }

      id = R.id.psinfo_04;
      TextView psinfo04 = ViewBindings.findChildViewById(rootView, id);
      if (psinfo04 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PersonalInfoBinding((LinearLayout) rootView, psinfo01, psinfo02, psinfo03,
          psinfo04);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
