/*
 * Declares a UI class with two final methods, one taking a RecyclerView and one taking a
 * BaseViewHolder.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecyclerBinder {
    public final void setRecyclerView(RecyclerView recyclerView) {
        throw null;
    }

    public final void bindHolder(BaseViewHolder holder) {
        throw null;
    }
}
