/*
 * Binds the activity_ch_dlg layout: a RelativeLayout root with a Button, chdlgOk, and two
 * WheelListView wheels. inflate creates the tree and calls bind. bind finds the three children in
 * order and returns a binding only when all exist; otherwise it throws naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.addapp.pickers.widget.WheelListView;

import org.dalveren.lib.R;

/**
 * View Binding
 */
public final class ChDlgBinding implements ViewBinding {

    /**
     * The root element with all children.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Access the root element with all children.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns RelativeLayout rather than View, narrowing the interface's return type to match
        // this layout's root.
        return this.rootView;
    }

    @NonNull
    public final Button chdlgOk;

    @NonNull
    public final WheelListView wheelviewSingle1;

    @NonNull
    public final WheelListView wheelviewSingle2;

    private ChDlgBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button chdlgOk,
            @NonNull WheelListView wheelviewSingle1,
            @NonNull WheelListView wheelviewSingle2
    ) {
        this.rootView = rootView;
        this.chdlgOk = chdlgOk;
        this.wheelviewSingle1 = wheelviewSingle1;
        this.wheelviewSingle2 = wheelviewSingle2;
    }

    @NonNull
    public static ChDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Created detached so that bind sees the layout root. addView below attaches it only on
        // request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ch_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChDlgBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // The checks run chdlg_ok, wheelview_single1, wheelview_single2, so if both wheels are
        // missing the message names wheelview_single1.
        missingId:
        {
            id = R.id.chdlg_ok;
            Button chdlgOk = ViewBindings.findChildViewById(rootView, id);
            if (chdlgOk == null) {
                break missingId;
            }

            id = R.id.wheelview_single1;
            WheelListView wheelviewSingle1 = ViewBindings.findChildViewById(rootView, id);
            if (wheelviewSingle1 == null) {
                break missingId;
            }

            id = R.id.wheelview_single2;
            WheelListView wheelviewSingle2 = ViewBindings.findChildViewById(rootView, id);
            if (wheelviewSingle2 == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; a view of another type passed to
            // bind throws ClassCastException here.
            return new ChDlgBinding((RelativeLayout) rootView, chdlgOk, wheelviewSingle1, wheelviewSingle2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
