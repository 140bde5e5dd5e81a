/*
 * Binds the activity_qichdlg layout: a RelativeLayout root with a Button, chdlgOk, a LinearLayout,
 * issueWheels, and two WheelListView wheels. It uses the same chdlg_ok and wheelview_single ids as
 * the activity_ch_dlg binding, plus issue_wheels. inflate creates the tree and calls bind. bind
 * looks up the four ids in order and returns a binding only if all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
public final class QichdlgBinding implements ViewBinding {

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
        return this.rootView;
    }

    @NonNull
    public final Button chdlgOk;

    /**
     * issueWheels is a LinearLayout child, separate from the RelativeLayout root that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout issueWheels;

    @NonNull
    public final WheelListView wheelviewSingle1;

    @NonNull
    public final WheelListView wheelviewSingle2;

    private QichdlgBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button chdlgOk,
            @NonNull LinearLayout issueWheels,
            @NonNull WheelListView wheelviewSingle1,
            @NonNull WheelListView wheelviewSingle2
    ) {
        this.rootView = rootView;
        this.chdlgOk = chdlgOk;
        this.issueWheels = issueWheels;
        this.wheelviewSingle1 = wheelviewSingle1;
        this.wheelviewSingle2 = wheelviewSingle2;
    }

    @NonNull
    public static QichdlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the layout root as the view that bind casts. With
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_qichdlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QichdlgBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // The check order is chdlg_ok, issue_wheels, wheelview_single1, wheelview_single2. A
        // layout lacking only issue_wheels and wheelview_single2 fails on issue_wheels, the second
        // lookup.
        missingId:
        {
            id = R.id.chdlg_ok;
            Button chdlgOk = ViewBindings.findChildViewById(rootView, id);
            if (chdlgOk == null) {
                break missingId;
            }

            id = R.id.issue_wheels;
            LinearLayout issueWheels = ViewBindings.findChildViewById(rootView, id);
            if (issueWheels == null) {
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

            // The cast requires a RelativeLayout root. A view of another type passed to bind
            // throws ClassCastException here even though all four children were found.
            return new QichdlgBinding((RelativeLayout) rootView, chdlgOk, issueWheels, wheelviewSingle1, wheelviewSingle2);
        }
        // The name of the missing id, resolved through the root's Resources, goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
