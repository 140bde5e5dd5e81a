/*
 * Backs a ListView of followed magazines with two display types: type 1 shows search hits with the
 * keyword highlighted, and any other type shows plain name and description fields chosen by the
 * item's own type. In edit mode each row shows a delete mark (mag_item) tagged with its position.
 * Tapping the mark calls deleteFollow, which queues a signed unfollow request, reports the item to
 * JournalTracker, and removes the magazine from the shared list at once without waiting for a
 * reply. setEditMode only changes the flag, so the list must be refreshed for the marks to appear
 * or hide.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.MgzInfoBean;
import org.dalveren.lib.view.MyNetworkImageView;

import app.common.AppHelper;
import app.common.DateUtils;
import app.common.QiciUtils;
import app.common.SpanHighlighter;
import app.net.AppConfig;
import app.net.HttpRequest;
import app.tracking.JournalTracker;

public class MagazineFollowAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private boolean editMode = false;
    /**
     * This is the caller's list, held by reference; deleteFollow removes entries from it, so the
     * caller's list shrinks too.
     */
    private ArrayList<MgzInfoBean> magazines;
    /**
     * A value of 1 selects the search-result branch in getView; every other value selects the
     * plain branch.
     */
    private int displayType;
    private String keyword;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public MagazineFollowAdapter(Context context, ArrayList<MgzInfoBean> magazines, int displayType) {
        this.context = context;
        this.magazines = magazines;
        this.displayType = displayType;
    }
    
    /**
     * id is a list index taken from the tapped row's tag, not a record id. The sign string joins
     * op name, timestamp, token, GCH and a fixed salt in that order and is hashed by
     * AppHelper.md5. The timestamp is read once, so the signed value and the timespan field always
     * match.
     */
    private void deleteFollow(int id) {
        // 生成取关请求
        long timestamp = System.currentTimeMillis();
        String saltString = "del_follow" + timestamp + AppConfig.apptoken + magazines.get(id).getGCH() + "YOUR_SIGN_SALT";
        
        // 构建post Map
        Map<String, String> postMap = new HashMap<>();
        postMap.put("op", "del_follow");
        postMap.put("token", AppConfig.apptoken);  //token值
        postMap.put("gch", magazines.get(id).getGCH());
        postMap.put("timespan", "" + timestamp);
        postMap.put("sign", AppHelper.md5(saltString)); //签名
        HttpRequest.addRequest(postMap,
            "https://napi.portal.example/webapi/collecthandler.ashx", 1,
            AppHelper.jsonCheckCallback, AppConfig.errorListener, AppConfig.requestQueue);
        // The request and the tracking call both read magazines.get(id), so they must run before
        // the item is removed below.
        int language = magazines.get(id).getLanguageType();
        JournalTracker.trackMagazineInfo(language == 1 ? magazines.get(id).getLngRangeld() : magazines.get(id).getLngRangeld(),
            language == 1 ? "中文期刊" : "外文期刊", magazines.get(id),
                "uninsterested");
        // Removal happens right after the request is queued, before any reply arrives, and
        // notifyDataSetChanged redraws the shortened list.
        magazines.remove(id);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return magazines.size();
    }

    @Override
    public Object getItem(int index) {
        return magazines.get(index);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates a new row on every call rather than reusing the passed-in view, then fills it from
     * magazines.get(pos).
     */
    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View item = inflater.inflate(R.layout.list_mgz_item4, null, false);
        TextView nameTxt = item.findViewById(R.id.list_news_txt1);
        TextView descTxt1 = item.findViewById(R.id.list_news_txt2);
        TextView descTxt2 = item.findViewById(R.id.list_news_txt3);
        MyNetworkImageView networkImageView = item.findViewById(R.id.list_news_img);
        View itemView = item.findViewById(R.id.mag_item);

        // 设置叉，并记录index
        itemView.setTag(pos);

        if (displayType == 1) { // 搜索结果
            String title = "";
            nameTxt.setText(SpanHighlighter.highlight(magazines.get(pos).getPeriodName(), new String[]{keyword}, new int[]{Color.RED}));
            title = magazines.get(pos).getPublisher();
            // A publisher or introduction that is null or the literal text "null" is shown as
            // empty before highlighting.
            descTxt1.setText(SpanHighlighter.highlight(title == null || title.equals("null") ? "" : title, new String[]{keyword}, new int[]{Color.RED}));
            title = magazines.get(pos).getBriefIntroduction();
            descTxt2.setText(SpanHighlighter.highlight(title == null || title.equals("null") ? "" : title, new String[]{keyword}, new int[]{Color.RED}));
        } else {
            // 设置图书名
            nameTxt.setText(DateUtils.nullToEmpty(magazines.get(pos).getPeriodName()));

            // 设置作者和出版社，或出版方和简介
            if("1".equals(magazines.get(pos).getType())){
                // Items whose type is "1" show writer and press; all other items show publisher
                // and brief introduction.
                descTxt1.setText(DateUtils.nullToEmpty(magazines.get(pos).getWriter()));
                descTxt2.setText(DateUtils.nullToEmpty(magazines.get(pos).getPress()));
            }else{
                descTxt1.setText(DateUtils.nullToEmpty(magazines.get(pos).getPublisher()));
                descTxt2.setText(DateUtils.nullToEmpty(magazines.get(pos).getBriefIntroduction()));
            }
        }

        networkImageView.setTitle(magazines.get(pos).getPeriodName());
        // The cover's issue label comes from the latest year and latest issue number via
        // QiciUtils.formatQici.
        networkImageView.setPeriodicals(QiciUtils.formatQici(magazines.get(pos).getLastYears(), magazines.get(pos).getLastestNum()));
        String coverPic = DateUtils.nullToEmpty(magazines.get(pos).getCoverPic());
        networkImageView.setDefaultImageResId(R.drawable.empbook);
        networkImageView.setErrorImageResId(R.drawable.empbook);
        // A cover URL of five characters or fewer, including a null one turned into "", is passed
        // as null.
        networkImageView.setImageUrl(coverPic.length() > 5 ? coverPic : null, AppConfig.imageLoader);

        // 仅在编辑模式下显示itemView
        if(editMode){
            itemView.setVisibility(View.VISIBLE);
        }else {
            itemView.setVisibility(View.GONE);
        }
        // The listener is attached in both modes; taps are stopped only because a GONE view cannot
        // be clicked.
        itemView.setOnClickListener(this);
        return item;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // 叉按钮，执行删除关注
        if (view.getId() == R.id.mag_item) {
            // The tag set in getView holds the row position, which deleteFollow uses as the list
            // index.
            int position = (int) view.getTag();
            deleteFollow(position);
        }
        // This runs for every click, including views other than mag_item.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
