/*
 * Gives typed access to the list and no-data image of the activity_msg_list layout, whose root
 * must be a LinearLayout. inflate creates the layout and passes it to bind. bind returns a binding
 * only when both views are found, and otherwise throws with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

public final class MsgListBinding implements ViewBinding {
  private final LinearLayout root;

  public final DropDownListView msgList;

  public final ImageView noDataImage;

  private MsgListBinding(@NonNull LinearLayout root, @NonNull DropDownListView msgList,
      @NonNull ImageView noDataImage) {
    this.root = root;
    this.msgList = msgList;
    this.noDataImage = noDataImage;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static MsgListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // msglist is checked first, so if both views are absent the error names msglist, not
    // nodataimg.
    missingId: {
      id = R.id.msglist;
      DropDownListView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.nodataimg;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      // The LinearLayout cast applies to rootView itself; passing any other root type throws
      // ClassCastException.
      return new MsgListBinding((LinearLayout) rootView, msgList, noDataImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; a non-null parent only supplies
    // layout params. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
