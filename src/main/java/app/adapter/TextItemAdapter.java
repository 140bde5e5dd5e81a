/*
 * Shows AttMGbean names in a RecyclerView, one mgobject_item11 row each. A listener set once per
 * holder reads the row position from the text view's tag, which onBindViewHolder rewrites on every
 * bind. It then marks that item's index as -1 and sends an empty message with what = 1 to the
 * Handler. TagTextAdapter sends the same message after marking 1.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.dalveren.lib.R;

import org.dalveren.lib.beans.AttMGbean;

public class TextItemAdapter extends RecyclerView.Adapter<TextItemAdapter.TextItemHolder> {

    private Context context;
    private List<AttMGbean> data;
    private Handler handler;

    public TextItemAdapter(Context context, List<AttMGbean> data, Handler handler) {
        this.context = context;
        this.data = data;
        this.handler = handler;
    }

    @Override
    public void onBindViewHolder(TextItemHolder holder, int position) {
        holder.textView.setText(data.get(position).getName());
        // The tag is rewritten on every bind so a recycled holder reports its new position; the
        // click listener depends on it.
        holder.textView.setTag(position);
    }

    @Override
    public TextItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.mgobject_item11, parent,false);
        final TextItemHolder textItemHolder = new TextItemHolder(itemView);
        textItemHolder.textView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                // The position comes from the tag, not getAdapterPosition, so it reflects the last
                // bind. The item is changed in place and no notify call is made here.
                data.get(position).setIndex(-1);
                handler.sendEmptyMessage(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return textItemHolder;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class TextItemHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public TextItemHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_txt);
        }
    }
}
