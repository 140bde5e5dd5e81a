/*
 * Wraps the aph_item layout, whose root is a LinearLayout, and keeps a typed reference to its one
 * TextView, txt. inflate builds the view tree from the layout and hands the root to bind. bind
 * looks up txt and either returns a binding holding both views or throws naming the missing id.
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

/**
 * View Binding
 */
public final class AphItemBinding implements ViewBinding {

    /**
     * The root element with all children.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Access the root element with all children.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public final TextView txt;

    private AphItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView txt
    ) {
        this.rootView = rootView;
        this.txt = txt;
    }

    @NonNull
    public static AphItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater use the parent's layout
        // params but leaves attaching to the next step. If attachToParent is true, parent must not
        // be null, or addView throws.
        View root = inflater.inflate(R.layout.aph_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AphItemBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId:
        {
            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            return new AphItemBinding((LinearLayout) rootView, txt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
