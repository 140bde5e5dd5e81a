/*
 * Binds the fragment_priority_release layout: a LinearLayout root holding three RecyclerViews and
 * a TextView, tvTotal. inflate creates the tree and passes its root to bind. bind looks up the
 * four ids in a fixed order and returns a binding only when every one is found; otherwise it
 * throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

/**
 * View Binding
 */
public final class PriorityReleaseBinding implements ViewBinding {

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
    public final RecyclerView rcArticle;

    /**
     * rcPeriodicals is found under the id rc__periodicals, with a double underscore, and rcPinyin
     * under rc_Pinyin, so the field names do not match the ids letter for letter.
     */
    @NonNull
    public final RecyclerView rcPeriodicals;

    @NonNull
    public final RecyclerView rcPinyin;

    @NonNull
    public final TextView tvTotal;

    private PriorityReleaseBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView rcArticle,
            @NonNull RecyclerView rcPeriodicals,
            @NonNull RecyclerView rcPinyin,
            @NonNull TextView tvTotal
    ) {
        this.rootView = rootView;
        this.rcArticle = rcArticle;
        this.rcPeriodicals = rcPeriodicals;
        this.rcPinyin = rcPinyin;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static PriorityReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the layout's own root. addView below attaches it
        // only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_priority_release, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriorityReleaseBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // The order is rc_article, rc__periodicals, rc_Pinyin, tv_total. With rc_Pinyin and
        // tv_total both missing, the third lookup breaks out and the message names rc_Pinyin.
        missingId:
        {
            id = R.id.rc_article;
            RecyclerView rcArticle = ViewBindings.findChildViewById(rootView, id);
            if (rcArticle == null) {
                break missingId;
            }

            id = R.id.rc__periodicals;
            RecyclerView rcPeriodicals = ViewBindings.findChildViewById(rootView, id);
            if (rcPeriodicals == null) {
                break missingId;
            }

            id = R.id.rc_Pinyin;
            RecyclerView rcPinyin = ViewBindings.findChildViewById(rootView, id);
            if (rcPinyin == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // All four lookups succeeded here. The cast requires a LinearLayout root, and the
            // arguments follow the constructor's order.
            return new PriorityReleaseBinding((LinearLayout) rootView, rcArticle, rcPeriodicals, rcPinyin, tvTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
