/*
 * Shows AttMGbean tags in a ListView as "+ name" rows. Tapping a row sets that item's index to 1
 * and sends an empty message with what = 1 to the supplied Handler. TextItemAdapter does the
 * reverse, marking -1 and sending the same message.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.dalveren.lib.R;

import org.dalveren.lib.beans.AttMGbean;

public class TagTextAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<AttMGbean> data;
    /**
     * Receives what = 1 after every tag tap; the adapter itself neither reorders the list nor
     * refreshes it.
     */
    private Handler handler;

    public TagTextAdapter(Context context, List<AttMGbean> data, Handler handler) {
        this.context = context;
        this.data = data;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View item = inflater.inflate(R.layout.mgobject_item12, null, false);

        TextView textView = item.findViewById(R.id.item_txt);
        textView.setText("+ " + data.get(pos).getName());
        textView.setOnClickListener(this);
        // The row position is stored in the tag so the shared onClick can find the item.
        textView.setTag(pos);

        return item;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.item_txt) {
            int position = (int) view.getTag();
            // The list entry is changed in place, before the message is sent.
            data.get(position).setIndex(1);
            handler.sendEmptyMessage(1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
