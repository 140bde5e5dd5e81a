/*
 * Binds the activity_attmore layout: a LinearLayout root with a RecyclerView, resList. inflate
 * creates the tree and passes it to bind. bind checks that res_list exists and then stores both
 * views, so callers get non-null fields or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

/**
 * View Binding
 */
public final class AttMoreBinding implements ViewBinding {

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
    public final RecyclerView resList;

    private AttMoreBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView resList
    ) {
        this.rootView = rootView;
        this.resList = resList;
    }

    @NonNull
    public static AttMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created detached and added by hand below, so a null parent is allowed only
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_attmore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttMoreBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId:
        {
            id = R.id.res_list;
            RecyclerView resList = ViewBindings.findChildViewById(rootView, id);
            if (resList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind was given a root whose type differs from
            // the layout's LinearLayout root.
            return new AttMoreBinding((LinearLayout) rootView, resList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
