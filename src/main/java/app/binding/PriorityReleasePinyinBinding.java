/*
 * Wraps the item_priority_release_pinyin layout, a LinearLayout root holding one tv_title
 * TextView. inflate creates the layout and passes its root to bind. bind returns a binding, or
 * throws NullPointerException naming tv_title if that view is absent.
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

public final class PriorityReleasePinyinBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView title;

  private PriorityReleasePinyinBinding(@NonNull LinearLayout root, @NonNull TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PriorityReleasePinyinBinding bind(@NonNull View rootView) {
    // This is the only lookup, so its failure is reported with tv_title's resource name.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (title == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be the LinearLayout root of the item, or this cast throws ClassCastException.
    return new PriorityReleasePinyinBinding((LinearLayout) rootView, title);
  }

  public static PriorityReleasePinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when asked, so bind always receives the item root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_priority_release_pinyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
