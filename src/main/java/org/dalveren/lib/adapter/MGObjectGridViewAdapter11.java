/*
 * Grid adapter that shows each AttMGbean's name in a freshly inflated item and, when that text is
 * tapped, sets the bean's index to -1 and posts empty message 1 to the caller's Handler. The
 * adapter keeps the caller's own list rather than a copy, so whoever handles message 1 reads the
 * changed index from that same list.
 */
package org.dalveren.lib.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.AttMGbean;

public class MGObjectGridViewAdapter11 extends BaseAdapter implements View.OnClickListener {

    private Context mc;//上下文对象
    private List<AttMGbean> mlist;//数据
    /**
     * Receives message 1 after each tap on an item's text.
     */
    private Handler mh;

    public MGObjectGridViewAdapter11(Context context, List<AttMGbean> szi, Handler hlstr) {
        this.mc = context;
        mlist = szi;
        mh = hlstr;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        //初始化视图界面
        View view = LayoutInflater.from(mc).inflate(R.layout.mgobject_item11, null, false);
        TextView titleNameTextView = view.findViewById(R.id.item_txt);
        titleNameTextView.setText(mlist.get(position).getName());
        titleNameTextView.setOnClickListener(this);
        // The row position is stored as the tag because one listener (this adapter) serves every
        // row; onClick casts it back to int to find the bean.
        titleNameTextView.setTag(position);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_txt) {
            int p = (int) v.getTag();
            // Only the bean is changed here; this adapter does not refresh itself, so message 1 is
            // the only signal of the change.
            mlist.get(p).setIndex(-1);
            mh.sendEmptyMessage(1);
        }
        // Click tracking runs for every view that reaches this listener, not just item_txt.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
