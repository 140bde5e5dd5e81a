/*
 * Binds mgobject_item12 the same way the item11 binding does: a RelativeLayout root and one
 * TextView under the shared id item_txt. bind succeeds only when that child exists; otherwise it
 * throws a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.dalveren.lib.R;

/** @noinspection ClassCanBeRecord*/
public final class MgObjectItem12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTxt;

  private MgObjectItem12Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemTxt) {
    this.rootView = rootView;
    this.itemTxt = itemTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgObjectItem12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the value returned is the item's own root; attachToParent
    // true adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.mgobject_item12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgObjectItem12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Although both item layouts use item_txt, the lookup only searches below this rootView, so
      // each item finds its own text view.
      id = R.id.item_txt;
      TextView itemTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTxt == null) {
        break missingId;
      }

      return new MgObjectItem12Binding((RelativeLayout) rootView, itemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
