/*
 * Binds NewsBean items to list_news_item rows. Each getView call inflates a new row and fills in
 * the title, the source and the first ten characters of the date. It then loads the picture path
 * through the shared Volley image loader held in AppConfig. When the path has eight or fewer
 * characters, the image view is hidden instead.
 */
package org.dalveren.lib.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.NewsBean;
import app.net.AppConfig;

public class NewsAdapter extends BaseAdapter {
	private Context mc;
	private ArrayList<NewsBean> mlist;
	

	public NewsAdapter(Context context, ArrayList<NewsBean> list) {
		mc = context;
		mlist = list;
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
	public int getCount() {
		return mlist.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View npv = LayoutInflater.from(mc).inflate(
				org.dalveren.lib.R.layout.list_news_item, null, false);
		TextView txt1 = (TextView) npv.findViewById(org.dalveren.lib.R.id.list_news_txt1); // 主标题
		TextView txt2 = (TextView) npv.findViewById(org.dalveren.lib.R.id.list_news_txt2); // 来源
		TextView txt3 = (TextView) npv.findViewById(org.dalveren.lib.R.id.list_news_txt3); // 日期
		NetworkImageView img1 = (NetworkImageView) npv.findViewById(org.dalveren.lib.R.id.list_news_img);

		txt1.setText(mlist.get(position).getMainTitle());
		txt2.setText(mlist.get(position).getSource());
		// substring(0, 10) requires a create date of at least ten characters, otherwise it throws
		// before the image step runs.
		txt3.setText(mlist.get(position).getCreatedate().substring(0, 10));

		String iurl = mlist.get(position).getPicpath() ;
        // 图片地址过短时隐藏图片
		try {
			// Uses a strict greater-than, so a path of length 8 is hidden and one of length 9 is
			// loaded. GONE collapses the image's space in the row rather than leaving a blank
			// area.
			if (iurl.length()>8){
				img1.setImageUrl(iurl,AppConfig.imageLoader);
			}else
			{
				img1.setVisibility(View.GONE);
			}
		}	catch (Exception e) {
			Log.d("listerr",e.getMessage());
			}

		return npv;
	}
}
