/*
 * Binds the list_news_item layout: a LinearLayout root with a NetworkImageView, listNewsImg, and
 * three TextViews, listNewsTxt1 to listNewsTxt3. It shares the three text ids with the
 * list_news_item2 binding but also requires the image view. inflate builds the tree and calls
 * bind. bind checks the four ids in order and returns a binding only when all are present.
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

import com.android.volley.toolbox.NetworkImageView;

import org.dalveren.lib.R;

/**
 * View Binding
 */
public final class ListNewsItemBinding implements ViewBinding {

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
     * NetworkImageView is the image view class from the Volley toolbox imported above. bind finds
     * it by id, like the TextViews.
     */
    @NonNull
    public final NetworkImageView listNewsImg;

    @NonNull
    public final TextView listNewsTxt1;

    @NonNull
    public final TextView listNewsTxt2;

    @NonNull
    public final TextView listNewsTxt3;

    private ListNewsItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull NetworkImageView listNewsImg,
            @NonNull TextView listNewsTxt1,
            @NonNull TextView listNewsTxt2,
            @NonNull TextView listNewsTxt3
    ) {
        this.rootView = rootView;
        this.listNewsImg = listNewsImg;
        this.listNewsTxt1 = listNewsTxt1;
        this.listNewsTxt2 = listNewsTxt2;
        this.listNewsTxt3 = listNewsTxt3;
    }

    @NonNull
    public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so that bind can cast it. parent, when given,
        // still supplies layout params, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.list_news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNewsItemBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // list_news_img is checked first, so a layout lacking the image fails on it even if the
        // texts are present, and a layout lacking everything reports list_news_img.
        missingId:
        {
            id = R.id.list_news_img;
            NetworkImageView listNewsImg = ViewBindings.findChildViewById(rootView, id);
            if (listNewsImg == null) {
                break missingId;
            }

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

            // Argument order matches the constructor: the image first, then the three texts in
            // numeric order.
            return new ListNewsItemBinding((LinearLayout) rootView, listNewsImg, listNewsTxt1, listNewsTxt2, listNewsTxt3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
