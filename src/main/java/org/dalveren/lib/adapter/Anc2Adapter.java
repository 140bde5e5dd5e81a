/*
 * Backs a ListView of ancient book entries, filling each row with title, creator, publication date
 * and an optional network cover image. When constructed with flg 1, it highlights in red, inside
 * the title, the string last passed to hlstr.
 */
package org.dalveren.lib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.AncientBookBean;
import app.net.AppConfig;
import app.common.SpanHighlighter;

public class Anc2Adapter extends BaseAdapter {
    private Context mc;
    private ArrayList<AncientBookBean> mlist;
    private String hls;
    /**
     * A value of 1 switches titles to highlighted mode; any other value shows them plain.
     */
    private int mflg = 0;

    public Anc2Adapter(Context context, ArrayList<AncientBookBean> list, int flg) {
        mc = context;
        mlist = list;
        mflg = flg;
    }

    /**
     * Sets the text highlighted in titles. Because hls starts null, call this before the list
     * draws whenever mflg is 1.
     */
    public void hlstr(String s1) {
        hls = s1;
    }

    public Object getItem(int arg0) {
        return mlist.get(arg0);
    }

    public int getCount() {
        return mlist.size();
    }

    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        // A fresh row is inflated on every call and arg1 is never reused, so no view state carries
        // over between rows.
        View v = LayoutInflater.from(mc).inflate(R.layout.list_mgz_item2, null, false);
        TextView txt1 = (TextView) v.findViewById(R.id.list_news_txt1);
        TextView txt2 = (TextView) v.findViewById(R.id.list_news_txt2);
        TextView txt3 = (TextView) v.findViewById(R.id.list_news_txt3);
        NetworkImageView img = (NetworkImageView) v.findViewById(R.id.list_news_img);
        // The mag_item block of the layout is hidden for every row in this list.
        v.findViewById(R.id.mag_item).setVisibility(View.GONE);
        if (mflg == 1) {
            txt1.setText(SpanHighlighter.highlight(mlist.get(arg0).getTitle(), new String[]{hls}, new int[]{Color.RED}));
        } else {
            txt1.setText(mlist.get(arg0).getTitle());
        }
        txt2.setText(mlist.get(arg0).getCreator());
        txt3.setText(mlist.get(arg0).getPubdate());

        // A cover URL is only loaded when it is set and longer than 5 characters.
        if (mlist.get(arg0).getCoverPic() != null && mlist.get(arg0).getCoverPic().length() > 5) {
            img.setImageUrl(mlist.get(arg0).getCoverPic(), AppConfig.imageLoader);
        }
        return v;
    }
}
