/*
 * Lists news items for one topic, filtered by year and type, loaded 15 per page into a
 * DropDownListView whose bottom action requests the next page. On resume it fetches the topic info
 * unless the static cache holds it for this topicId, and it loads the list while on page 1.
 * listHandler parses the data array into NewsBean items: on page 1 it replaces the list and
 * creates a new adapter, otherwise it appends. Tapping an item records it and opens
 * WebNewsActivity. cachedInfo and cachedInfoTopicId are static, so every instance shares them and
 * a new topic overwrites the cache.
 */
package app.favorite;

import org.dalveren.lib.adapter.NewsAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.net.AppConfig;
import app.net.HttpRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.Activity.WebNewsActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.NewsBean;
import org.dalveren.lib.room.FootprintRecorder;
import org.dalveren.lib.tools.DropDownListView;

import app.common.AppHelper;

import com.android.volley.Response;
public class TopicFragment
extends Fragment {
    private DropDownListView listView;
    private ArrayList<NewsBean> news;
    private NewsAdapter adapter;
    /**
     * Topic sent with both requests and folded into both signatures; nothing in this class assigns
     * it, so it stays 0 unless set from outside.
     */
    public int topicId;
    /**
     * 1-based page for the next list request; on page 1 the list is replaced.
     */
    public int pageIndex = 1;
    /**
     * Filter values sent as the year and ttype parameters and included in the list signature.
     */
    public String year = "0";
    public String type = "0";
    String topicName = "";
    Response.Listener<String> infoHandler = new Response.Listener<String>(){

        @Override
        public void onResponse(String result) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getBoolean("success")) {
                    // Only a response whose success flag is true is cached, together with its
                    // topic, so onResume can skip the fetch for that topic.
                    TopicFragment.cachedInfo = result;
                    TopicFragment.cachedInfoTopicId = TopicFragment.this.topicId;
                }
            }
            catch (Exception e) {
            }
        }
    };
    Response.Listener<String> listHandler = new Response.Listener<String>(){

        @Override
        public void onResponse(String result) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getBoolean("success")) {
                    // Page 1 clears earlier items, so a reload replaces the list instead of
                    // duplicating it.
                    if (TopicFragment.this.pageIndex == 1) {
                        TopicFragment.this.news.clear();
                    }
                    JSONArray arr = jsonObject.getJSONArray("data");
                    for (int i = 0; i < arr.length(); ++i) {
                        JSONObject objItem = arr.getJSONObject(i);
                        NewsBean newsItem = new NewsBean();
                        newsItem.setId(objItem.optString("ID"));
                        newsItem.setMainTitle(objItem.optString("Title"));
                        newsItem.setSource(objItem.optString("Source"));
                        newsItem.setCreatedate(objItem.optString("CreateTime"));
                        newsItem.setSortID(objItem.optString("SortID"));
                        newsItem.setSubTitle(objItem.optString("SubTitle"));
                        newsItem.setDetailUrl(objItem.optString("DetailUrl"));
                        TopicFragment.this.news.add(newsItem);
                    }
                    // A new adapter is bound on page 1; later pages only notify the adapter bound
                    // then, so page 1 must have loaded first.
                    if (TopicFragment.this.pageIndex == 1) {
                        TopicFragment.this.adapter = new NewsAdapter(TopicFragment.this.getActivity(), TopicFragment.this.news);
                        TopicFragment.this.listView.setAdapter(TopicFragment.this.adapter);
                    } else {
                        TopicFragment.this.adapter.notifyDataSetChanged();
                    }
                    // Fewer than 15 items marks the last page, and the list stops offering further
                    // loads. Example: 15 items then 4 gives 19 items and no more paging.
                    if (arr.length() < 15) {
                        TopicFragment.this.listView.setHasMore(false);
                    }
                    // Ends the list's bottom-loading state after each successful page.
                    TopicFragment.this.listView.onBottomComplete();
                }
            }
            catch (Exception e) {
            }
        }
    };
    /**
     * Raw text of the last successful info response, shared by all instances; the initial value is
     * shorter than five characters, so the first resume fetches it.
     */
    public static String cachedInfo = "";
    /**
     * Topic whose info cachedInfo holds; starts at 0.
     */
    private static int cachedInfoTopicId;

    public TopicFragment() {
    }

    public TopicFragment(String topic) {
        this.topicName = topic;
    }

    private void loadTopicInfo() {
        String timespan = "" + System.currentTimeMillis();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("op", "get_topics_dynamic_condition");
        params.put("topicsid", "" + this.topicId);
        params.put("timespan", timespan);
        // Request signature over the operation, timestamp and parameters
        params.put("sign", AppHelper.md5("get_topics_dynamic_condition" + timespan + this.topicId + "YOUR_SIGN_SALT"));
        HttpRequest.addRequest(params, "https://api.portal.example/webapi/topicshandler.ashx", 1, this.infoHandler, AppConfig.errorListener, AppConfig.requestQueue);
    }

    private void loadTopicList() {
        // Timestamp shared by the timespan parameter and the signature.
        String timespan = "" + System.currentTimeMillis();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("op", "get_topics_dynamic_list");
        params.put("topicsid", "" + this.topicId);
        params.put("year", this.year);
        params.put("ttype", this.type);
        params.put("pageindex", "" + this.pageIndex);
        params.put("pagesize", "15");
        params.put("timespan", timespan);
        // The signature joins the op, timestamp, topic, year, type, page and page size in this
        // order, each the same value sent in its own parameter. Example: topic 12 on page 2 with
        // both filters "0" contributes "12", "0", "0", "2", "15".
        params.put("sign", AppHelper.md5("get_topics_dynamic_list" + timespan + this.topicId + this.year + this.type + this.pageIndex + "15" + "YOUR_SIGN_SALT"));
        HttpRequest.addRequest(params, "https://api.portal.example/webapi/topicshandler.ashx", 1, this.listHandler, AppConfig.errorListener, AppConfig.requestQueue);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mm_topic1, container, false);
        this.listView = rootView.findViewById(R.id.newlist);
        this.news = new ArrayList();
        // The bottom action advances the page before loading, so listHandler treats the reply as a
        // later page and appends it.
        this.listView.setOnBottomListener(new View.OnClickListener(){

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ++TopicFragment.this.pageIndex;
                TopicFragment.this.loadTopicList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                NewsBean info = (NewsBean)TopicFragment.this.news.get(position);
                // Puts the bean in a Bundle under "item", nests that in the intent under "info"
                // and records the visit with FootprintRecorder before starting the activity.
                Intent intent = new Intent(TopicFragment.this.getActivity(), WebNewsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", (Serializable)info);
                intent.putExtra("info", bundle);
                FootprintRecorder.recordNews(info, 1);
                TopicFragment.this.startActivity(intent);
                SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
            }
        });
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Topic info is fetched while the shared cached response is shorter than five
        // characters or was cached for a different topic.
        if (cachedInfo.length() < 5 || cachedInfoTopicId != this.topicId) {
            this.loadTopicInfo();
        }
        // Reloads only on page 1 (the first load, or after the filter set it back); past it, the
        // current page would be appended again.
        if (this.pageIndex == 1) {
            this.loadTopicList();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
