/*
 * Backs a ListView of article and ancient-book entries. An entry with getLanguage() above 0 is an
 * article shown across three text fields, and 0 or less is an ancient book shown as title plus
 * number in one field. The mode passed at construction picks plain text or red highlighting of the
 * strings set with showdhltxt and showdhltxt2. An optional per-row icon, enabled by showdl, either
 * forwards the row index to the caller's Handler or deletes the entry from the user's favourites
 * on the server and drops the row at once. The icon's tag carries the row index from getView to
 * onClick.
 */
package org.dalveren.lib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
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

import org.json.JSONException;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.ArticleInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import app.common.AppHelper;
import app.common.SpanHighlighter;
import org.dalveren.lib.track.TrackUtils;

public class ArticleListAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private ArrayList<ArticleInfoBean> mList;
    private Handler mh;
    /**
     * Display mode. 1 highlights hls in every text field, 2 highlights hls in the title and
     * keywords and hls2 in the writer, and any other value shows plain text.
     */
    private int mflg = 0;
    /**
     * Action icon mode. 0 hides the icon, 1 shows an icon that messages mh, and 2 shows a delete
     * icon that calls delcll.
     */
    private int showtpye = 0;
    private String hls, hls2;

    public ArticleListAdapter(Context mc, ArrayList<ArticleInfoBean> ml, Handler mhh, int iflg) {
        context = mc;
        mList = ml;
        mh = mhh;
        mflg = iflg;
        // Both highlight strings start empty rather than null, so highlight gets a non-null
        // pattern unless a caller later passes null.
        hls = "";
        hls2 = "";
    }

    public void showdl(int td) {
        showtpye = td;
    }

    public void showdhltxt(String txt) {
        hls = txt;
    }
    public void showdhltxt2(String txt) {
        hls2 = txt;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        // Rows are inflated fresh on every call, so the tag, visibility and listener below must be
        // set each time.
        View v = LayoutInflater.from(context).inflate(R.layout.item_content, null);
        TextView txt1 = (TextView) v.findViewById(R.id.tv_topic_title);
        TextView txt2 = (TextView) v.findViewById(R.id.tv_topic_writer);
        TextView txt3 = (TextView) v.findViewById(R.id.tv_topic_keyword);
        ImageView iv_dl = (ImageView) v.findViewById(R.id.tv_topic_dl);
        // The row index stored here is what onClick and delcll use to find the entry.
        iv_dl.setTag(arg0);

        String titletxt = mList.get(arg0).getTitle();
        String wt = mList.get(arg0).getCreator();
        // A null field and the literal text "null" both become empty. With a null creator, the
        // writer line is just the label with nothing after it.
        wt = (wt == null || wt.equals("null")) ? "" : wt;
        wt = "作者：" + wt;
        String kt = mList.get(arg0).getSubject();
        kt = (kt == null || kt.equals("null")) ? "" : kt;
        String pt = mList.get(arg0).getNum();
        pt = (pt == null || pt.equals("null")) ? "" : pt;
        switch (mflg) {
            case 1:
                if (mList.get(arg0).getLanguage() > 0) {
                    txt1.setText(SpanHighlighter.highlight(titletxt, new String[]{hls}, new int[]{Color.RED}));
                    txt2.setText(SpanHighlighter.highlight(wt, new String[]{hls}, new int[]{Color.RED}));
                    txt3.setText(SpanHighlighter.highlight(kt, new String[]{hls}, new int[]{Color.RED}));
                } else
                    txt1.setText(TextUtils.concat(SpanHighlighter.highlight(titletxt, new String[]{hls}, new int[]{Color.RED}), " " + pt));
                break;
            case 2:
                if (mList.get(arg0).getLanguage() > 0) {
                    // In mode 2, an empty search string falls back to plain text instead of
                    // highlighting. hls and hls2 are checked separately, so either one can be
                    // blank.
                    if (hls!=null&&hls.length()>0) {
                        txt3.setText(SpanHighlighter.highlight(kt, new String[]{hls}, new int[]{Color.RED}));
                        txt1.setText(SpanHighlighter.highlight(titletxt, new String[]{hls}, new int[]{Color.RED}));
                    }else {
                        txt1.setText(titletxt);
                        txt3.setText(kt);
                    }
                    if (hls2!=null&&hls2.length()>0){
                        txt2.setText(SpanHighlighter.highlight(wt, new String[]{hls2}, new int[]{Color.RED}));
                    }else  txt2.setText(wt);
                } else
                    txt1.setText(TextUtils.concat(SpanHighlighter.highlight(titletxt, new String[]{hls}, new int[]{Color.RED}), " " + pt));
                break;
            default:
                if (mList.get(arg0).getLanguage() > 0) {
                    txt1.setText(titletxt);
                    txt2.setText(wt);
                    txt3.setText(kt);
                } else
                    txt1.setText(titletxt + " " + pt);
                break;
        }
        //是否显示删除按钮或者下载按钮
        if (showtpye > 0) {
            iv_dl.setVisibility(View.VISIBLE);
            // Values above 2 make the icon visible without changing its image.
            if (showtpye == 1) iv_dl.setImageResource(R.drawable.pc_ico1);
            if (showtpye == 2) iv_dl.setImageResource(R.drawable.filedel);

        } else {
            iv_dl.setVisibility(View.GONE);
        }
        iv_dl.setOnClickListener(this);

        return v;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_topic_dl) {
            int fflag = (Integer) v.getTag();
            if (showtpye == 1) {
                // The caller's handler receives the row index as the message's what.
                mh.sendEmptyMessage(fflag);
            }
            if (showtpye == 2) {
               delcll(fflag);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    //删除收藏文件
    private void delcll(int fflag) {

        //删除收藏
        if (mList.get(fflag).getLanguage() > 0) {
            // Articles and ancient books use different ids and type names, but both send the same
            // kind of signed request.
            String type = "";
            // Language 2 maps to the e-journal type; 1 and any other positive value map to the
            // journal type.
            if (mList.get(fflag).getLanguage() == 2) type = "eJournalArticle";
            else
                type = "journalArticle";

            // Milliseconds since the epoch as decimal text. The same string is both signed and
            // sent.
            String timespan = System.currentTimeMillis() + "";
            // The signature input repeats op, timespan, token, id and type, in that order,
            // followed by a fixed constant. Any change to a sent parameter must be made here as
            // well.
            String md5data = AppHelper.md5("del_collect" + timespan + AppConfig.apptoken + mList.get(fflag).getId() + type + "SIGN_SECRET_PLACEHOLDER");
            HashMap<String, String> sparam = new HashMap<>();
            sparam.put("op", "del_collect");
            sparam.put("token", AppConfig.apptoken);
            sparam.put("id", mList.get(fflag).getId());
            sparam.put("type", type + "");
            sparam.put("timespan", timespan);
            sparam.put("sign", md5data);
            JSONObject jo = new JSONObject();
            try {
                jo.put("lngId", mList.get(fflag).getId());
                jo.put("titleC", mList.get(fflag).getTitle());
                jo.put("orgId", mList.get(fflag).getGch());
                jo.put("classId", mList.get(fflag).get_Class());
                jo.put("showWriter", mList.get(fflag).getCreator());
                jo.put("periodname", "");
                jo.put("nameC", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reports the removal to analytics with the article's fields, leaving period and name
            // empty.
            TrackUtils.trackArticleInfo("remove_collect",jo,"");
            // The request's outcome goes to the shared callbacks from AppHelper and AppConfig, not
            // back to this adapter.
            VolleyManager.requestVolley(sparam, "https://api.library.example/webapi/collecthandler.ashx", 1, AppHelper.jsonCheckCallback, AppConfig.errorListener, AppConfig.requestQueue);
        } else {
            //古籍收藏
            String timespan = System.currentTimeMillis() + "";
            // Ancient books are keyed by barcode number and the fixed type "Ancient", in both the
            // signature and the parameters.
            String md5data = AppHelper.md5("del_collect" + timespan + AppConfig.apptoken + mList.get(fflag).getBarcodenum() + "Ancient" + "SIGN_SECRET_PLACEHOLDER");
            HashMap<String, String> sparam = new HashMap<>();
            sparam.put("op", "del_collect");
            sparam.put("token", AppConfig.apptoken);
            sparam.put("id", mList.get(fflag).getBarcodenum());
            sparam.put("type", "Ancient");
            sparam.put("timespan", timespan);
            sparam.put("sign", md5data);
            VolleyManager.requestVolley(sparam, "https://api.library.example/webapi/collecthandler.ashx", 1, AppHelper.jsonCheckCallback, AppConfig.errorListener, AppConfig.requestQueue);
            JSONObject jo = new JSONObject();
            try {
                jo.put("lngId", mList.get(fflag).getId());
                jo.put("titleC", mList.get(fflag).getTitle());
                jo.put("orgId", mList.get(fflag).getGch());
                jo.put("classId", mList.get(fflag).get_Class());
                jo.put("showWriter", mList.get(fflag).getCreator());
                jo.put("periodname", "");
                jo.put("nameC", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackUtils.trackArticleInfo("remove_collect",jo,"");
        }
        // The row is removed as soon as the request is queued, without waiting for a reply, so the
        // list shows the deletion even if the request later fails.
        mList.remove(fflag);
        notifyDataSetChanged();
    }


}
