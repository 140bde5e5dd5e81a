/*
 * Binds the activity_attch layout: a LinearLayout root holding twelve TextViews, attchBtn1 to
 * attchBtn12. inflate builds the tree and forwards it to bind. bind looks up each id in turn and
 * constructs the binding only once all twelve are found. The fields are final and set once in the
 * private constructor, so a binding always holds the views found at bind time. Callers reach the
 * children through the fields and the root through getRoot.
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
public final class AttchBinding implements ViewBinding {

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
     * The twelve fields are declared in the string order of their names: 1, 10, 11, 12, then 2 to
     * 9. The constructor and bind use that same order.
     */
    @NonNull
    public final TextView attchBtn1;

    @NonNull
    public final TextView attchBtn10;

    @NonNull
    public final TextView attchBtn11;

    @NonNull
    public final TextView attchBtn12;

    @NonNull
    public final TextView attchBtn2;

    @NonNull
    public final TextView attchBtn3;

    @NonNull
    public final TextView attchBtn4;

    @NonNull
    public final TextView attchBtn5;

    @NonNull
    public final TextView attchBtn6;

    @NonNull
    public final TextView attchBtn7;

    @NonNull
    public final TextView attchBtn8;

    @NonNull
    public final TextView attchBtn9;

    /**
     * Takes the root and the twelve views in the same 1, 10, 11, 12, 2 to 9 order as the fields.
     * The call in bind must keep this argument order, because all twelve share one type and a swap
     * would still compile.
     */
    private AttchBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView attchBtn1,
            @NonNull TextView attchBtn10,
            @NonNull TextView attchBtn11,
            @NonNull TextView attchBtn12,
            @NonNull TextView attchBtn2,
            @NonNull TextView attchBtn3,
            @NonNull TextView attchBtn4,
            @NonNull TextView attchBtn5,
            @NonNull TextView attchBtn6,
            @NonNull TextView attchBtn7,
            @NonNull TextView attchBtn8,
            @NonNull TextView attchBtn9
    ) {
        this.rootView = rootView;
        this.attchBtn1 = attchBtn1;
        this.attchBtn10 = attchBtn10;
        this.attchBtn11 = attchBtn11;
        this.attchBtn12 = attchBtn12;
        this.attchBtn2 = attchBtn2;
        this.attchBtn3 = attchBtn3;
        this.attchBtn4 = attchBtn4;
        this.attchBtn5 = attchBtn5;
        this.attchBtn6 = attchBtn6;
        this.attchBtn7 = attchBtn7;
        this.attchBtn8 = attchBtn8;
        this.attchBtn9 = attchBtn9;
    }

    @NonNull
    public static AttchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the root afterwards means bind always
        // receives the layout's own root, not the parent. A null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_attch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttchBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // Lookups run in the field order, so the exception names the first absent id in that
        // order. For example, if attch_btn2 and attch_btn11 were both missing, attch_btn11 is
        // checked third and gets reported, and attch_btn2 is never reached.
        missingId:
        {
            id = R.id.attch_btn1;
            TextView attchBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (attchBtn1 == null) {
                break missingId;
            }

            id = R.id.attch_btn10;
            TextView attchBtn10 = ViewBindings.findChildViewById(rootView, id);
            if (attchBtn10 == null) {
                break missingId;
            }

            id = R.id.attch_btn11;
            TextView attchBtn11 = ViewBindings.findChildViewById(rootView, id);
            if (attchBtn11 == null) {
                break missingId;
            }

            id = R.id.attch_btn12;
            TextView attchBtn12 = ViewBindings.findChildViewById(rootView, id);
            if (attchBtn12 == null) {
                break missingId;
            }

            id = R.id.attch_btn2;
            TextView attchBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (attchBtn2 == null) {
                break missingId;
            }

            id = R.id.attch_btn3;
            TextView attchBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (attchBtn3 == null) {
                break missingId;
            }

            id = R.id.attch_btn4;
            TextView attchBtn4 = ViewBindings.findChildViewById(rootView, id);
            if (attchBtn4 == null) {
                break missingId;
            }

            id = R.id.attch_btn5;
            TextView attchBtn5 = ViewBindings.findChildViewById(rootView, id);
            if (attchBtn5 == null) {
                break missingId;
            }

            id = R.id.attch_btn6;
            TextView attchBtn6 = ViewBindings.findChildViewById(rootView, id);
            if (attchBtn6 == null) {
                break missingId;
            }

            id = R.id.attch_btn7;
            TextView attchBtn7 = ViewBindings.findChildViewById(rootView, id);
            if (attchBtn7 == null) {
                break missingId;
            }

            id = R.id.attch_btn8;
            TextView attchBtn8 = ViewBindings.findChildViewById(rootView, id);
            if (attchBtn8 == null) {
                break missingId;
            }

            id = R.id.attch_btn9;
            TextView attchBtn9 = ViewBindings.findChildViewById(rootView, id);
            if (attchBtn9 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views. The cast requires the
            // root passed to bind to be a LinearLayout.
            return new AttchBinding((LinearLayout) rootView, attchBtn1, attchBtn10, attchBtn11, attchBtn12, attchBtn2, attchBtn3, attchBtn4, attchBtn5, attchBtn6, attchBtn7, attchBtn8, attchBtn9);
        }
        // id still holds the last value assigned before the break, which is the missing view's id.
        // getResourceName turns it into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
