/*
 * List adapter for MgzInfoBean rows that shows title, publisher, brief introduction and cover.
 * When constructed with flg 1 it highlights the keyword passed to hlstr in red in all three texts.
 * setshob(true) shows a per-row mag_item control; tapping it calls delfllw, which sends a signed
 * del_follow request, records an analytics event, removes the bean from the shared list and
 * redraws. getView reads hls and showb on every call, so set them before rows are drawn or notify
 * afterwards.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.MgzInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import app.common.AppHelper;
import app.common.SpanHighlighter;
import org.dalveren.lib.track.TrackUtils;

public class MGZ2Adapter extends BaseAdapter implements View.OnClickListener {

    private Context mc;//上下文对象
    private ArrayList<MgzInfoBean> mlist;//数据集合
    /**
     * 1 selects search-result rendering with highlighting; any other value shows the fields as
     * they are.
     */
    private int mflg = 0;//区别不同的栏目
    /**
     * Read only when mflg is 1; stays null until hlstr is called.
     */
    private String hls;//搜索关键字
    /**
     * Controls mag_item visibility; the default false hides it in every row.
     */
    private boolean showb = false;

    public MGZ2Adapter(Context context, ArrayList<MgzInfoBean> szi, int flg) {
        this.mc = context;
        mlist = szi;
        mflg = flg;
    }

    /**
     * Only stores the keyword and does not redraw, so a list already on screen needs
     * notifyDataSetChanged to pick it up.
     */
    public void hlstr(String hlstr) {
        hls = hlstr;
    }

    public void setshob(boolean bl) {
        showb = bl;
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        //初始化视图界面
        View view = LayoutInflater.from(mc).inflate(R.layout.list_mgz_item2, null, false);
        TextView txt_title = view.findViewById(R.id.list_news_txt1);
        TextView txt_author = view.findViewById(R.id.list_news_txt2);
        TextView txt_briefIntroduction = view.findViewById(R.id.list_news_txt3);
        NetworkImageView imageView = view.findViewById(R.id.list_news_img);
        View mag_item = view.findViewById(R.id.mag_item);
        // The tag holds the position at bind time; delfllw removes by this index and then
        // notifies, so the remaining rows are rebound with fresh tags.
        mag_item.setTag(i);
        if (mflg == 1) {//搜索结果，高亮关键字
            txt_title.setText(SpanHighlighter.highlight(mlist.get(i).getPeriodName(), new String[]{hls}, new int[]{Color.RED}));
            String pshr = mlist.get(i).getPublisher();
            // The literal text "null" is treated like a missing value, so a publisher of "null" is
            // shown as an empty string rather than the word.
            if (pshr == null || pshr.equals("null")) {
                pshr = "";
            }
            txt_author.setText(SpanHighlighter.highlight(pshr, new String[]{hls}, new int[]{Color.RED}));
            String brti = mlist.get(i).getBriefIntroduction();
            if (brti == null || brti.equals("null")) {
                brti = "";
            }
            txt_briefIntroduction.setText(SpanHighlighter.highlight(brti, new String[]{hls}, new int[]{Color.RED}));
        } else {
            txt_title.setText(mlist.get(i).getPeriodName());
            // Outside search mode the raw values are shown, with no null or "null" filtering.
            txt_author.setText(mlist.get(i).getPublisher());
            txt_briefIntroduction.setText(mlist.get(i).getBriefIntroduction());
        }
        String imgurl = mlist.get(i).getCoverPic();
        // A null URL, or one of 5 characters or fewer, counts as absent and no load is started.
        if (imgurl != null && imgurl.length() > 5) {
            imageView.setErrorImageResId(R.drawable.empbook);
            imageView.setImageUrl(imgurl, AppConfig.imageLoader);
        }
        if (showb) {
            mag_item.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden control takes no space in the row.
            mag_item.setVisibility(View.GONE);
        }
        mag_item.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mag_item) {
            int p = (int) view.getTag();
            delfllw(p);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //删除关注
    private void delfllw(int p) {
        // Millisecond timestamp as text; the same string is both sent and hashed into the
        // signature.
        String timespan = System.currentTimeMillis() + "";//时间戳字符串
        Map<String, String> map_key = new HashMap<>();
        map_key.put("op", "del_follow");//请求方式
        map_key.put("token", AppConfig.apptoken);
        map_key.put("gch", mlist.get(p).getGCH());//期刊/课程
        map_key.put("timespan", timespan);//时间戳
        // The signature is md5 over op, timespan, token, gch and a salt in that order, built from
        // the same values put in the map, so any change to one field must be made in both places.
        map_key.put("sign", AppHelper.md5("del_follow" + timespan + AppConfig.apptoken + mlist.get(p).getGCH() + "YOUR_SIGN_SALT"));//签名字段
        //访问服务器
        VolleyManager.requestVolley(map_key, "https://api.library.example/webapi/collecthandler.ashx", 1, AppHelper.jsonCheckCallback, AppConfig.errorListener, AppConfig.requestQueue);
        // languageType 1 labels the event as Chinese periodicals; any other value labels it as
        // foreign periodicals.
        if (mlist.get(p).getLanguageType() == 1) {
            TrackUtils.trackJournalInfo(mlist.get(p).getLngRangeld(), "中文期刊", mlist.get(p), "uninsterested");
        } else {
            TrackUtils.trackJournalInfo(mlist.get(p).getLngRangeld(), "外文期刊", mlist.get(p), "uninsterested");
        }
        // Removal comes before notifyDataSetChanged so the redraw and the row tags match the
        // shortened list.
        mlist.remove(p);
        notifyDataSetChanged();
    }
}
