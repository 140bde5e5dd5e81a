/*
 * Backs a ListView of NewsBean items with list_news_item2 rows, inflating a new row for each
 * getView call. Each row gets the main title and a date prefix that DateUtils.getDatePrefix builds
 * from the creation date. getItemId returns the position itself, so ids do not stay with an item
 * when the list changes.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.NewsBean;

import app.common.DateUtils;

public class NewsAdapter extends BaseAdapter {
    
    private Context context;
    /**
     * Held by reference; the count follows the caller's list, so the adapter must be notified
     * after that list changes.
     */
    private ArrayList<NewsBean> newsList;
    
    public NewsAdapter(Context context, ArrayList<NewsBean> newsList) {
        this.context = context;
        this.newsList = newsList;
    }
    
    @Override
    public int getCount() {
        return newsList.size();
    }
    
    @Override
    public Object getItem(int index) {
        return newsList.get(index);
    }
    
    @Override
    public long getItemId(int i) {
        return i;
    }
    
    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View item = inflater.inflate(R.layout.list_news_item2, null, false);
        TextView nameTxt = item.findViewById(R.id.list_news_txt1);
        TextView publisherTxt = item.findViewById(R.id.list_news_txt2);
        TextView dateTxt = item.findViewById(R.id.list_news_txt3);

        // 设置标题
        nameTxt.setText(newsList.get(pos).getMainTitle());
        // 设置日期
        dateTxt.setText(DateUtils.getDatePrefix(newsList.get(pos).getCreatedate()));

        return item;
    }
}
