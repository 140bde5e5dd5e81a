/*
 * Abstract click listener that stores one root view through final accessors; subclasses must
 * implement onClick themselves.
 */
package com.easy.core.ui;

import android.util.SparseArray;
import android.view.View;

public abstract class ClickViewHolder implements View.OnClickListener {

    private View view;

    private final SparseArray<View> viewCache = new SparseArray<>();


    protected ClickViewHolder() {
    }

    public final View getView() {
        return view;
    }

    public final void setView(View view) {
        this.view = view;
    }
}
