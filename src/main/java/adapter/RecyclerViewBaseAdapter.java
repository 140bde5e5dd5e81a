package adapter;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
/**
 * Declares no members; it only fixes the ViewHolder bound for Adapter subclasses.
 */
public abstract class RecyclerViewBaseAdapter<VH extends RecyclerView.ViewHolder> extends Adapter<VH>
{
}
