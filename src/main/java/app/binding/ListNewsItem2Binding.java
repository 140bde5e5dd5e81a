/*
 * Binds the list_news_item2 layout: a LinearLayout root with three TextViews, listNewsTxt1 to
 * listNewsTxt3. inflate builds the views and forwards the root to bind. bind checks the three ids
 * in numeric order and returns a binding holding all of them, or throws with the name of the first
 * one absent.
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
public final class ListNewsItem2Binding implements ViewBinding {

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
    public final TextView listNewsTxt1;

    @NonNull
    public final TextView listNewsTxt2;

    @NonNull
    public final TextView listNewsTxt3;

    /**
     * Private, so every instance comes through bind and therefore carries non-null views.
     */
    private ListNewsItem2Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView listNewsTxt1,
            @NonNull TextView listNewsTxt2,
            @NonNull TextView listNewsTxt3
    ) {
        this.rootView = rootView;
        this.listNewsTxt1 = listNewsTxt1;
        this.listNewsTxt2 = listNewsTxt2;
        this.listNewsTxt3 = listNewsTxt3;
    }

    @NonNull
    public static ListNewsItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. If attachToParent is true, the root is added to parent below, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.list_news_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNewsItem2Binding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // With list_news_txt2 and list_news_txt3 both missing, the check on txt2 breaks out first,
        // and id holds list_news_txt2 for the message.
        missingId:
        {
            id = R.id.list_news_txt1;
            TextView listNewsTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (listNewsTxt1 == null) {
                break missingId;
            }

            id = R.id.list_news_txt2;
            TextView listNewsTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (listNewsTxt2 == null) {
                break missingId;
            }

            id = R.id.list_news_txt3;
            TextView listNewsTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (listNewsTxt3 == null) {
                break missingId;
            }

            return new ListNewsItem2Binding((LinearLayout) rootView, listNewsTxt1, listNewsTxt2, listNewsTxt3);
        }
        // Uses the root's Resources to turn the int id into its full resource name, which the
        // resulting NullPointerException carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
