/*
 * Binds the item_classical_video layout: a LinearLayout root holding an ImageView, ivCover, and a
 * TextView, tvTitle. inflate builds the tree and hands it to bind. bind finds both children and
 * builds the binding, or throws naming the id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class ClassicalVideoBinding implements ViewBinding {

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
    public final ImageView ivCover;

    @NonNull
    public final TextView tvTitle;

    private ClassicalVideoBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivCover,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ClassicalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the returned root as the layout's own view, so bind can
        // cast it. parent still supplies layout params, and attaching happens below only if asked.
        View root = inflater.inflate(R.layout.item_classical_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassicalVideoBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // iv_cover is checked before tv_title, so when both are absent the error reports iv_cover.
        missingId:
        {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ClassicalVideoBinding((LinearLayout) rootView, ivCover, tvTitle);
        }
        // getResourceName resolves the int id of the missing view to its resource name, which goes
        // into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
