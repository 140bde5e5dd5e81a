/*
 * Lists articles for the topic in mid, 15 per page, from the topics web API with resourceType 4.
 * onCreateView resets page and requests the first page at once. onResume requests page 1 again
 * whenever the list is shown, and first fetches the topic's query condition unless chstr already
 * holds one for this mid. Bottom events advance page and request the next page. backlistener2
 * builds ArticleInfoBean rows, replacing the list and adapter for page 1 and appending otherwise.
 * Tapping a row records it through RoomUtils.addArticle with footPrintTitle and opens
 * ArticleInfoActivity for its id.
 */
package org.dalveren.lib.Frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.Activity.ArticleInfoActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.adapter.ArticleListAdapter;
import org.dalveren.lib.beans.ArticleInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import org.dalveren.lib.room.RoomUtils;
import app.common.AppHelper;
import org.dalveren.lib.tools.DropDownListView;

public class MM_topic3Fragment extends Fragment {

    public MM_topic3Fragment() {

    }

    /**
     * The title is passed to RoomUtils.addArticle on each tap; the no-argument constructor leaves
     * it null.
     */
    public MM_topic3Fragment(String title) {
        this.footPrintTitle = title;
    }

    String footPrintTitle;
    private DropDownListView artlist;
    private ArrayList<ArticleInfoBean> aib;
    private ArticleListAdapter adapter;
    /**
     * Sent as topicsid and hashed into both signatures; it stays 0 unless the caller sets it
     * before the view is created, since onCreateView already issues a request.
     */
    public int mid;

    /**
     * page, str_y, str_t and chstr are static and shared by all instances, so filters set for one
     * topic carry over to the next one created; page restarts at 1 when a view is created.
     */
    public static int page = 1;
    public static String str_y = "0";
    public static String str_t = "0";
    public static String chstr = "";
    /**
     * Static like chstr; it holds the mid whose condition reply chstr contains, so onResume can
     * tell a cached reply for another topic from a usable one.
     */
    private static int chstrTopicId;

    @Override

    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mm_topic3, container, false);

        artlist = view.findViewById(R.id.artlist);

        aib = new ArrayList<ArticleInfoBean>();

        // Each bottom event advances the shared page and requests it; the reply is appended to aib
        // because page is no longer 1.
        artlist.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page++;
                gettopicinfo();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        artlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the tapped article with footPrintTitle first, then opens
                // ArticleInfoActivity with only the article id rather than the whole bean.
                RoomUtils.addArticle(aib.get(position), 1, footPrintTitle);
                ArticleInfoActivity.Companion.open(MM_topic3Fragment.this.getActivity(),
                        aib.get(position).getId());
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // The first page is requested as soon as the view exists, before onResume runs.
        page = 1;
        gettopicinfo();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored response under 5 characters, including the initial empty string, or one stored
        // for another topic is treated as missing.
        if(chstr.length()<5 || chstrTopicId != mid)gettopickey();
        // isShown requires this list and all its ancestors to be visible, so a hidden fragment
        // skips the reload. A reload restarts at page 1, and its reply replaces the list.
        if (artlist.isShown()) {
            page = 1;
            gettopicinfo();
        }
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this);
    }

    //获取查询条件
    private void gettopickey() {
        final String timestr = "" + System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("op", "get_topics_article_condition");
        params.put("topicsid", "" + mid);
        params.put("resourceType", "4");
        params.put("timespan", timestr);
        // The condition signature hashes op, timestamp, mid, the resource type "4" and the suffix
        // in that order, matching the resourceType parameter sent above.
        params.put("sign", AppHelper.md5("get_topics_article_condition" + timestr + mid + "4" + "YOUR_SIGN_SALT"));
        VolleyManager.requestVolley(params, "https://api.library.example/webapi/topicshandler.ashx", 1, backlistener1, AppConfig.errorListener, AppConfig.requestQueue);
    }

    //获取列表
    private void gettopicinfo() {
        final String timestr = "" + System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("op", "get_topics_article_list");
        params.put("topicsid", "" + mid);
        params.put("year", str_y);
        params.put("ttype", str_t);
        params.put("resourceType", "4");
        params.put("pageindex", "" + page);
        params.put("pagesize", "15");
        params.put("timespan", timestr);
        // The order is op, timestamp, mid, year, ttype, resource type, page, page size, suffix.
        // For mid 7, page 1 and both filters "0", the text after the timestamp begins 700415.
        String keystr = "get_topics_article_list" + timestr + mid + str_y + str_t + "4" + page + "15" + "YOUR_SIGN_SALT";
        params.put("sign", AppHelper.md5(keystr));
        VolleyManager.requestVolley(params, "https://api.library.example/webapi/topicshandler.ashx", 1, backlistener2, AppConfig.errorListener, AppConfig.requestQueue);
    }

    //解析返回的查询条件
    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        @Override
        public void onResponse(String responseimg) {
            try {
                JSONObject jobj = new JSONObject(responseimg);
                // Only replies with success true are cached. Invalid JSON or a missing success key
                // ends in the empty catch with chstr unchanged.
                Boolean success = jobj.getBoolean("success");
                if (success) {
                    // The reply is stored with mid, so onResume refetches when this instance shows
                    // a topic other than the cached one.
                    chstr = responseimg;
                    chstrTopicId = mid;
                }
            } catch (Exception e) {
            }
        }
    };

    //解析返回的文章列表
    Response.Listener<String> backlistener2 = new Response.Listener<String>() {
        @Override
        public void onResponse(String responseimg) {
            try {
                JSONObject jobj = new JSONObject(responseimg);
                Boolean success = jobj.getBoolean("success");
                if (success) {
                    // page is reset to 1 when the view is created or reloaded, so the first reply
                    // clears the list and sets the adapter.
                    if (page == 1) {
                        aib.clear();
                    }
                    JSONArray jarr = jobj.getJSONArray("data");
                    for (int i = 0; i < jarr.length(); i++) {
                        JSONObject eachobj = jarr.getJSONObject(i);
                        ArticleInfoBean ai = new ArticleInfoBean();
                        // Title_c, ResourceID, CreateTime and language fill the bean. optString
                        // and optInt supply defaults instead of throwing when a key is missing.
                        ai.setTitle(eachobj.optString("Title_c"));
                        ai.setId(eachobj.optString("ResourceID"));
                        ai.setYears(eachobj.optString("CreateTime"));
                        ai.setLanguage(eachobj.optInt("language"));
                        aib.add(ai);
                    }
                    if (page == 1) {
                        // The adapter is rebuilt with null and 0 as its last two arguments only
                        // for page 1; later pages reuse it through notifyDataSetChanged.
                        adapter = new ArticleListAdapter(getActivity(), aib, null, 0);
                        artlist.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // A short page, such as 9 rows of the 15 asked for, ends paging. Exactly 15
                    // leaves it on, so one more request may return zero rows.
                    if (jarr.length() < 15) {
                        artlist.setHasMore(false);
                    }
                    // This is reached only after a successful reply has been applied; failed or
                    // unparsable replies skip it.
                    artlist.onBottomComplete();
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Each remaining lifecycle override calls super first and then reports the event to the
     * Sensors Analytics FragmentTrackHelper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackOnHiddenChanged(this, hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentPause(this);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);

    }
}
