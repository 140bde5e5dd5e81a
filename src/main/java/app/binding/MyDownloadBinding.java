/*
 * Binds the fragment_my_download layout: a LinearLayout root with a RecyclerView, rcList, and a
 * TextView, tvDownloadTip. inflate creates the tree and hands it to bind. bind finds rc_list, then
 * tv_download_tip, and builds the binding or throws naming the first id it could not find.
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
public final class MyDownloadBinding implements ViewBinding {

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
     * The fields are final and non-null, and only the private constructor sets them; bind calls it
     * after both lookups succeed.
     */
    @NonNull
    public final RecyclerView rcList;

    @NonNull
    public final TextView tvDownloadTip;

    private MyDownloadBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView rcList,
            @NonNull TextView tvDownloadTip
    ) {
        this.rootView = rootView;
        this.rcList = rcList;
        this.tvDownloadTip = tvDownloadTip;
    }

    @NonNull
    public static MyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand afterwards, so with attachToParent true a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.fragment_my_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDownloadBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.rc_list;
            RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
            if (rcList == null) {
                break missingId;
            }

            id = R.id.tv_download_tip;
            TextView tvDownloadTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadTip == null) {
                break missingId;
            }

            // The cast assumes the root passed to bind is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new MyDownloadBinding((LinearLayout) rootView, rcList, tvDownloadTip);
        }
        // id is the one whose lookup failed, and its name is looked up for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
