/*
 * Shows a paged list of news items for the topic whose id is in mid, fetched from the topics web
 * API 15 rows at a time. onResume first requests the topic's query condition, unless the static
 * chstr already holds a reply for this mid. It then reloads page 1 when needed, and each bottom
 * event of the list bumps page and requests the next page. backlistener2 turns each JSON reply
 * into NewsBean rows, replacing the list and adapter for page 1 and appending otherwise. Tapping a
 * row records it through RoomUtils.addNews with mFootPrintTitle and opens WebNewsActivity with
 * that item.
 */
package org.dalveren.lib.Frames;

import android.content.Intent;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.Activity.WebNewsActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.adapter.News2Adapter;
import org.dalveren.lib.beans.NewsBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import org.dalveren.lib.room.RoomUtils;
import app.common.AppHelper;
import org.dalveren.lib.tools.DropDownListView;

public class MM_topic1Fragment extends Fragment {

    public MM_topic1Fragment() {

    }

    /**
     * The title is passed to RoomUtils.addNews on every tap; the no-argument constructor leaves it
     * as the empty string.
     */
    public MM_topic1Fragment(String title) {
        this.mFootPrintTitle = title;
    }

    private DropDownListView newlist;
    private ArrayList<NewsBean> mNewslist;
    private News2Adapter adapter;
    String mFootPrintTitle = "";
    /**
     * Sent as topicsid and folded into every signature; it stays 0 unless the caller sets it
     * before onResume triggers the first request.
     */
    public int mid;

    /**
     * One-based page index sent as pageindex. backlistener2 reads the value current when the reply
     * arrives, not the value that was sent, to choose between clearing and appending.
     */
    public int page = 1;
    /**
     * Sent as year and ttype and hashed into the list signature; nothing in this class changes
     * them from "0".
     */
    public String str_y = "0";
    public String str_t = "0";
    /**
     * Static, so a condition reply stored by one instance is seen by every instance of this class;
     * chstrTopicId records the mid it was fetched for.
     */
    public static String chstr = "";
    private static int chstrTopicId;

    @Override

    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mm_topic1, container, false);

        newlist = view.findViewById(R.id.newlist);

        mNewslist = new ArrayList<NewsBean>();

        // Each bottom event advances page before requesting, so after page 1 has loaded the first
        // event sends pageindex 2 and the reply is appended.
        newlist.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page++;
                gettopiclist();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        newlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped NewsBean is cast to Serializable and put in a Bundle under "item",
                // which travels as the "info" extra. It is recorded through RoomUtils before the
                // activity starts.
                Intent intent = new Intent(getActivity(), WebNewsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", (Serializable) mNewslist.get(position));
                intent.putExtra("info", bundle);
                RoomUtils.addNews(mNewslist.get(position), 1, mFootPrintTitle);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any stored response shorter than 5 characters, including the initial empty string, or
        // one stored for another topic counts as not yet fetched.
        if(chstr.length()<5 || chstrTopicId != mid)gettopickey();
        // Refetches only when page is 1 or the list is empty (then from page 1); the reply clears
        // and rebuilds the list.
        if (page == 1 || mNewslist.isEmpty()) {
            page = 1;
            gettopiclist();
        }
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this);
    }

    //获取查询条件
    private void gettopickey() {
        // The signature hashes the op name, the same timestr sent as timespan, the topic id and a
        // fixed suffix with no separators, so timespan and the hashed text must share one
        // timestamp.
        final String timestr = "" + System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("op", "get_topics_dynamic_condition");
        params.put("topicsid", "" + mid);
        params.put("timespan", timestr);
        params.put("sign", AppHelper.md5("get_topics_dynamic_condition" + timestr + mid + "YOUR_SIGN_SALT"));
        VolleyManager.requestVolley(params, "https://api.library.example/webapi/topicshandler.ashx", 1, backlistener1, AppConfig.errorListener, AppConfig.requestQueue);
    }

    //获取列表
    private void gettopiclist() {
        final String timestr = "" + System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("op", "get_topics_dynamic_list");
        params.put("topicsid", "" + mid);
        params.put("year", str_y);
        params.put("ttype", str_t);
        params.put("pageindex", "" + page);
        // The page size of 15 appears three times: here, in the signature text below and in the
        // short-page check in backlistener2.
        params.put("pagesize", "15");
        params.put("timespan", timestr);
        // Values are concatenated in a fixed order: op, timestamp, mid, year, ttype, page, page
        // size, suffix. For mid 7, page 2 and both filters "0", the text after the timestamp
        // begins 700215.
        String keystr = "get_topics_dynamic_list" + timestr + mid + str_y + str_t + page + "15" + "YOUR_SIGN_SALT";
        params.put("sign", AppHelper.md5(keystr));
        VolleyManager.requestVolley(params, "https://api.library.example/webapi/topicshandler.ashx", 1, backlistener2, AppConfig.errorListener, AppConfig.requestQueue);
    }

    //解析返回的查询条件
    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        @Override
        public void onResponse(String responseimg) {
            // Only replies whose success flag is true are kept. Invalid JSON or a missing success
            // key ends in the empty catch and leaves chstr unchanged.
            try {
                JSONObject jobj = new JSONObject(responseimg);
                Boolean success = jobj.getBoolean("success");
                if (success) {
                    // Storing mid alongside the reply lets onResume refetch when this instance
                    // shows a topic other than the cached one.
                    chstr = responseimg;
                    chstrTopicId = mid;
                }
            } catch (Exception e) {
            }
        }
    };

    //解析返回的新闻列表
    Response.Listener<String> backlistener2 = new Response.Listener<String>() {
        @Override
        public void onResponse(String responseimg) {
            try {
                JSONObject jobj = new JSONObject(responseimg);
                Boolean success = jobj.getBoolean("success");
                if (success) {
                    // A page-1 reply replaces the list rather than appending, so a reload from
                    // onResume never duplicates rows.
                    if (page == 1) {
                        mNewslist.clear();
                    }
                    JSONArray jarr = jobj.getJSONArray("data");
                    for (int i = 0; i < jarr.length(); i++) {
                        JSONObject eachobj = jarr.getJSONObject(i);
                        NewsBean bi = new NewsBean();
                        // optString supplies a default for a missing key instead of throwing, so
                        // one incomplete row does not abort the page.
                        bi.setId(eachobj.optString("ID"));
                        bi.setMainTitle(eachobj.optString("Title"));
                        bi.setSource(eachobj.optString("Source"));
                        bi.setCreatedate(eachobj.optString("CreateTime"));
                        bi.setSortID(eachobj.optString("SortID"));
                        bi.setSubTitle(eachobj.optString("SubTitle"));
                        bi.setDetailUrl(eachobj.optString("DetailUrl"));
                        mNewslist.add(bi);
                    }
                    // A new adapter is created only for page 1. Later pages call
                    // notifyDataSetChanged on the adapter made by an earlier page-1 reply.
                    if (page == 1) {
                        adapter = new News2Adapter(getActivity(), mNewslist);
                        newlist.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // A short page, such as 9 rows when 15 were asked for, is treated as the last.
                    // A full page of exactly 15 leaves setHasMore untouched, so one more request
                    // can return zero rows before paging stops.
                    if (jarr.length() < 15) {
                        newlist.setHasMore(false);
                    }
                    // This runs after every successful reply once the adapter is updated; an
                    // unsuccessful or unparsable reply skips it.
                    newlist.onBottomComplete();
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
