/*
 * Binds the activity_qdlgin layout: a LinearLayout root with a Button, qdBtn, and a TextView,
 * qdBtn2. inflate builds the tree and forwards the root to bind. bind finds qdbtn and qdbtn2 and
 * builds the binding, or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class QdlginBinding implements ViewBinding {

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
    public final Button qdBtn;

    /**
     * Typed as TextView rather than Button, so only TextView members are available through this
     * field without a cast.
     */
    @NonNull
    public final TextView qdBtn2;

    private QdlginBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button qdBtn,
            @NonNull TextView qdBtn2
    ) {
        this.rootView = rootView;
        this.qdBtn = qdBtn;
        this.qdBtn2 = qdBtn2;
    }

    @NonNull
    public static QdlginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent works only with attachToParent false; otherwise addView below throws.
        View root = inflater.inflate(R.layout.activity_qdlgin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QdlginBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // The field names are camel case but the ids are all lower case: qdBtn maps to qdbtn
            // and qdBtn2 to qdbtn2. qdbtn is checked first.
            id = R.id.qdbtn;
            Button qdBtn = ViewBindings.findChildViewById(rootView, id);
            if (qdBtn == null) {
                break missingId;
            }

            id = R.id.qdbtn2;
            TextView qdBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (qdBtn2 == null) {
                break missingId;
            }

            return new QdlginBinding((LinearLayout) rootView, qdBtn, qdBtn2);
        }
        // Reached only by a break, with id set to the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
