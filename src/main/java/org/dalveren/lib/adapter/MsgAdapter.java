/*
 * List adapter for MsgBean messages that inflates a row per position and fills main title, source,
 * the first 10 characters of the creation date, subtitle and an optional picture. The adapter
 * reads the caller's list directly and adds no click handling.
 */
package org.dalveren.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.MsgBean;
import app.net.AppConfig;

public class MsgAdapter extends BaseAdapter {

    private Context mc;//上下文对象
    private ArrayList<MsgBean> mlist;//数据集合

    public MsgAdapter(Context context, ArrayList<MsgBean> szi) {
        this.mc = context;
        mlist = szi;
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //初始化视图界面
        View view = LayoutInflater.from(mc).inflate(R.layout.msg_item, null, false);
        TextView txt_title = view.findViewById(R.id.list_news_txt1);
        TextView txt_author = view.findViewById(R.id.list_news_txt2);
        TextView txt_briefIntroduction = view.findViewById(R.id.list_news_txt3);
        TextView txt_periodName = view.findViewById(R.id.list_news_txt4);
        NetworkImageView imageView = view.findViewById(R.id.list_news_img);
        txt_title.setText(mlist.get(position).getMainTitle());
        txt_author.setText(mlist.get(position).getSource());
        // Keeps only the first 10 characters, e.g. a value shaped "yyyy-MM-dd hh:mm" shows
        // "yyyy-MM-dd"; createdate must be non-null and at least 10 characters long or substring
        // throws.
        txt_briefIntroduction.setText(mlist.get(position).getCreatedate().substring(0, 10));
        txt_periodName.setText(mlist.get(position).getSubTitle());
        String imgurl = mlist.get(position).getPicpath();
        // 加载图片
        try {
            // Paths of 8 characters or fewer hide the image; a null path throws inside the try, so
            // that row keeps the image view visible with nothing loaded.
            if (imgurl.length() > 8) {
                imageView.setImageUrl(imgurl, AppConfig.imageLoader);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
