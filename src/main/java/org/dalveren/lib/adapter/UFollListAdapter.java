/*
 * Lists UFollBean entries by their display string and lets the user delete one by tapping its
 * delete icon. getView tags the icon with the row position. onClick reads that position and sends
 * a signed delete request for the entry's ID through VolleyManager. It then removes the entry from
 * the list and redraws without waiting for the reply. The list is the caller's own reference, so
 * the caller sees the removal too.
 */
package org.dalveren.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.UFollBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import app.common.AppHelper;

/**
 * 自定义栏目列表显示API
 */
public class UFollListAdapter extends BaseAdapter implements
		View.OnClickListener {
	private Context context;
	private ArrayList<UFollBean> list;  // 列表数据

	public UFollListAdapter(Context context, ArrayList<UFollBean> list) {
		this.context = context;
		this.list = list;
	}

	public int getCount() {

		return list.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View layout = LayoutInflater.from(context).inflate(
				R.layout.ufolllist_item, null);

		TextView txt = (TextView) layout.findViewById(R.id.filename);
		ImageView imgv = (ImageView) layout.findViewById(R.id.filedel);
		imgv.setTag(position);
		imgv.setOnClickListener(this);
		txt.setText(list.get(position).getShowStr());

		return layout;
	}

	@Override
	public Object getItem(int position) {

		return list.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.filedel:
			// Reads back the Integer position that getView put on the icon.
			int id = (int) v.getTag();
			// deluf must run before remove because it looks the entry up by position. After
			// remove, the same index would point at the next entry or be out of range.
			deluf(id);
			list.remove(id);
			// Redraws every row, so the remaining icons get new position tags that match their
			// shifted indexes.
			notifyDataSetChanged();
			break;

		default:
			break;
		}

		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	
    private void deluf(int n)
    {
    	// The current time in milliseconds as text. It is sent as timespan and is also part of the
    	// signed string.
    	String tspan = "" + System.currentTimeMillis();
		Map<String, String> paramsj = new HashMap<String, String>();
	     String op = "del_custom_made" ;
	     // The signature is the MD5, via AppHelper.md5, of op, timestamp, token, entry ID and a
	     // fixed suffix joined in that order. Changing the order or any part changes the hash.
	     String useset_sign = AppHelper.md5(op + tspan + AppConfig.apptoken + list.get(n).getID() + "SIGN_SECRET_PLACEHOLDER");
	     paramsj.put("op", op);    
	     paramsj.put("token",AppConfig.apptoken);
	     paramsj.put("id",list.get(n).getID());  
	     paramsj.put("timespan",tspan);	     
	     paramsj.put("sign",useset_sign);
		    
		    // Sends the parameters on the shared request queue. AppHelper.jsonCheckCallback
		    // handles the response and AppConfig.errorListener handles failures.
		    VolleyManager.requestVolley(paramsj,"https://api.example/webapi/userhandler.ashx",
					  1, AppHelper.jsonCheckCallback, AppConfig.errorListener, AppConfig.requestQueue);
   }

}
