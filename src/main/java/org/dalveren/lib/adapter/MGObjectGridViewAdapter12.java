/*
 * Grid adapter that shows each AttMGbean's name with a "+ " prefix and, when tapped, sets that
 * bean's index to 1 and posts empty message 1 to the caller's Handler. It works on the caller's
 * list directly, so the handler side sees the new index in the same beans.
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

public class MGObjectGridViewAdapter12 extends BaseAdapter implements View.OnClickListener {

    private Context mc;//上下文对象
    private List<AttMGbean> mlist;//数据
    /**
     * Handler that gets message 1 after each tap.
     */
    private Handler mh;

    public MGObjectGridViewAdapter12(Context context, List<AttMGbean> szi, Handler hlstr) {
        this.mc = context;
        mlist = szi;
        mh = hlstr;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        //初始化视图界面
        View view1 = LayoutInflater.from(mc).inflate(R.layout.mgobject_item12, null, false);
        TextView titleNameTextView = view1.findViewById(R.id.item_txt);
        // For example, a name "Art" is shown as "+ Art".
        titleNameTextView.setText("+ " + mlist.get(i).getName());
        titleNameTextView.setOnClickListener(this);
        // Position is kept in the tag so the single shared listener can map a click back to its
        // bean.
        titleNameTextView.setTag(i);
        return view1;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.item_txt) {
            int p = (int) view.getTag();
            // Index 1 is the opposite mark of the -1 set by the other grid adapter; nothing is
            // redrawn here until the handler reacts.
            mlist.get(p).setIndex(1);
            mh.sendEmptyMessage(1);
        }
        // Tracked for every click this listener receives.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
