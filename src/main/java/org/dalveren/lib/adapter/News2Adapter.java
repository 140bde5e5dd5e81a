/*
 * Binds a list of NewsBean items to list rows for an Android AdapterView. getCount and getItem
 * read straight from the list passed in. getView inflates a fresh list_news_item2 row for every
 * position and fills the title and date fields.
 */
package org.dalveren.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.NewsBean;

public class News2Adapter extends BaseAdapter {
	private Context mc;
	private ArrayList<NewsBean> mlist;

	/**
	 * Keeps the caller's list reference itself, so each call reads whatever that list holds at the
	 * time.
	 */
	public News2Adapter(Context context, ArrayList<NewsBean> list) {
		mc = context;
		mlist = list;
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position, so an item's id shifts when items before it are
		// inserted or removed.
		return position;
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View npv = LayoutInflater.from(mc).inflate(
				org.dalveren.lib.R.layout.list_news_item2, null, false);
		TextView txt1 = (TextView) npv.findViewById(org.dalveren.lib.R.id.list_news_txt1); // 主标题
		TextView txt2 = (TextView) npv.findViewById(org.dalveren.lib.R.id.list_news_txt2); // 来源
		TextView txt3 = (TextView) npv.findViewById(org.dalveren.lib.R.id.list_news_txt3); // 日期

		txt1.setText(mlist.get(position).getMainTitle());
		// Shows only the first ten characters of the create date, so the value must be at least
		// ten characters long or substring throws StringIndexOutOfBoundsException.
		txt3.setText(mlist.get(position).getCreatedate().substring(0, 10));

		return npv;
	}

}
