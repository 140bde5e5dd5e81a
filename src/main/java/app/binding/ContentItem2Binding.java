/*
 * Binds the item_content2 layout: a LinearLayout root with two TextViews, itemTv1 and itemTv2.
 * inflate turns the layout into views and passes the root to bind. bind finds both TextViews and
 * constructs the binding only if each is present.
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
public final class ContentItem2Binding implements ViewBinding {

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

    /**
     * Both fields are set once in the private constructor, and bind passes only non-null views, so
     * reading them never yields null.
     */
    @NonNull
    public final TextView itemTv1;

    @NonNull
    public final TextView itemTv2;

    private ContentItem2Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView itemTv1,
            @NonNull TextView itemTv2
    ) {
        this.rootView = rootView;
        this.itemTv1 = itemTv1;
        this.itemTv2 = itemTv2;
    }

    @NonNull
    public static ContentItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_content2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the inflated root directly, even when it was just added to parent, so the cast
        // inside bind sees the LinearLayout.
        return bind(root);
    }

    @NonNull
    public static ContentItem2Binding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // item_tv1 is looked up first. Missing both views reports item_tv1; missing only item_tv2
        // reports item_tv2.
        missingId:
        {
            id = R.id.item_tv1;
            TextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
            if (itemTv1 == null) {
                break missingId;
            }

            id = R.id.item_tv2;
            TextView itemTv2 = ViewBindings.findChildViewById(rootView, id);
            if (itemTv2 == null) {
                break missingId;
            }

            // Arguments follow the constructor's order: root, itemTv1, itemTv2.
            return new ContentItem2Binding((LinearLayout) rootView, itemTv1, itemTv2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
