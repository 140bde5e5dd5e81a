package adapter;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;

/**
 * Declares no members; it only fixes the ViewHolder bound for RecyclerAdapter subclasses.
 */
public abstract class RecyclerViewBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerAdapter<VH>
{
}
