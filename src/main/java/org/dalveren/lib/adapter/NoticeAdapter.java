/*
 * Renders NoticeBean items as notice_item rows, each with two buttons, and turns button presses
 * into Handler messages for whoever supplied the handler. getView tags both buttons with the row
 * position. onClick reads that tag back and sends what=1 for the first button or what=2 for the
 * second, with the position in arg1. Every click is then reported to the Sensors Data auto-track
 * helper.
 */
package org.dalveren.lib.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.NoticeBean;

/**
 * 通知信息列表
 */
public class NoticeAdapter extends BaseAdapter implements
		View.OnClickListener {
	private Context context;
	private ArrayList<NoticeBean> mList;  // 列表数据
	/**
	 * Must be non-null, since onClick calls sendMessage on it for either button.
	 */
	private Handler messageHandler;  // 信息响应

	public NoticeAdapter(Context context, ArrayList<NoticeBean> list, Handler handler) {
		this.context = context;
		this.mList = list;
		this.messageHandler = handler;
	}

	public Context getContext() {
		return context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// 初始化布局控件
		View layout = LayoutInflater.from(context).inflate(
				R.layout.notice_item, null);
		TextView txt1 = (TextView) layout.findViewById(R.id.notice_item_txt1);
		TextView txt2 = (TextView) layout.findViewById(R.id.notice_item_txt2);
		TextView txt3 = (TextView) layout.findViewById(R.id.notice_item_txt3);
		TextView txt4 = (TextView) layout.findViewById(R.id.notice_item_txt4);
		View btn = layout.findViewById(R.id.notice_item_btn);
		View btn2 = layout.findViewById(R.id.notice_item_btn2);

		// 设置列表显示内容
		txt1.setText("《"+mList.get(position).getTitle()+"》");
		txt2.setText(mList.get(position).getContent());
		txt3.setText(mList.get(position).getCreateTime());
		txt4.setText(mList.get(position).getRemark());

		// One listener serves every button in every row, so the position tag is the only way
		// onClick can tell which row was pressed.
		btn.setTag(position);
		btn.setOnClickListener(this);
		btn2.setTag(position);
		btn2.setOnClickListener(this);
		return layout;
	}

		@Override
	public int getCount() {

		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public void onClick(View v) {
		// Unboxes the Integer position stored by getView. For row 3, the message carries arg1=3.
		int id = (int) v.getTag();
		// A new Message is built for each click. Both cases fill it the same way apart from what.
		Message msg=new Message();

		switch (v.getId()) {

            case R.id.notice_item_btn:
                    msg.what=1;
                    msg.arg1=id;
                    messageHandler.sendMessage(msg);
			    break;
			case R.id.notice_item_btn2:
                    msg.what=2;
                    msg.arg1=id;
                    messageHandler.sendMessage(msg);
				break;

			default:
				break;
		}

		// Runs after the switch, so clicks whose id matches neither button are still tracked.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

}
