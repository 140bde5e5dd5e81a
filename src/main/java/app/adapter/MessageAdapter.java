/*
 * Backs a ListView of MsgBean messages with msg_item rows. Each row shows the title, the source, a
 * date prefix from DateUtils and the subtitle, plus a cover image when the picpath is long enough.
 * Each getView call inflates a fresh row; the recycled view argument is not used.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import org.dalveren.lib.R;

import app.common.DateUtils;
import org.dalveren.lib.beans.MsgBean;
import app.net.AppConfig;

public class MessageAdapter extends BaseAdapter {
    
    private Context context;
    /**
     * Held by reference, so getCount and getView read the caller's list directly.
     */
    private ArrayList<MsgBean> messages;
    
    public MessageAdapter(Context context, ArrayList<MsgBean> messages) {
        this.context = context;
        this.messages = messages;
    }
    
    @Override
    public int getCount() {
        return messages.size();
    }
    
    @Override
    public Object getItem(int index) {
        return messages.get(index);
    }
    
    @Override
    public long getItemId(int i) {
        return i;
    }
    
    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View item = inflater.inflate(R.layout.msg_item, null, false);
        TextView nameTxt = item.findViewById(R.id.list_news_txt1);
        TextView publisherTxt = item.findViewById(R.id.list_news_txt2);
        TextView dateTxt = item.findViewById(R.id.list_news_txt3);
        TextView descTxt = item.findViewById(R.id.list_news_txt4);
        NetworkImageView networkImageView = item.findViewById(R.id.list_news_img);

        // 设置标题
        nameTxt.setText(messages.get(pos).getMainTitle());
        // 设置来源
        publisherTxt.setText(messages.get(pos).getSource());
        // 设置日期
        dateTxt.setText(DateUtils.getDatePrefix(messages.get(pos).getCreatedate()));
        // 设置副标题
        descTxt.setText(messages.get(pos).getSubTitle());
        // 设置图片
        String coverPic = messages.get(pos).getPicpath();
        // A path of eight characters or fewer hides the image; for example, "abc" collapses the
        // view. A null picpath makes length() throw NullPointerException, which the empty catch
        // swallows, so the image view then stays visible with no URL set.
        try {
            if(coverPic.length() > 8){
                networkImageView.setImageUrl(coverPic, AppConfig.imageLoader);
            }else {
                networkImageView.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
        return item;
    }
}
