/*
 * Shows a topic's articles as a list that loads 15 at a time. initView resets page to 1 and
 * requests the first page. requestArticles posts a signed request, and handleArticles parses the
 * reply into ArticleInfoBean rows, replacing the list on page 1 and appending on later pages.
 * Reaching the bottom of the list increments page and requests again. The static page, year,
 * articleType and conditionResponse fields are shared by every instance and are also written from
 * outside. onResume refetches the filter conditions through requestCondition when the cached copy
 * is missing or belongs to another topic.
 */
package app.favorite;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.dalveren.lib.adapter.ArticleListAdapter;
import ui.base.BaseVisibleFragment;
import app.common.AppHelper;
import app.net.AppConfig;
import app.net.HttpRequest;
import constant.AttentionType;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.Activity.ArticleInfoActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.ArticleInfoBean;
import org.dalveren.lib.tools.DropDownListView;

public final class ArticleListFragment extends BaseVisibleFragment {
    // paging and filter state, also set by TopicFragment2 after the filter dialog returns
    public static int page = 1;
    public static String year = "0";
    public static String articleType = "0";
    public static String conditionResponse = "";
    /**
     * Topic that the cached conditionResponse was fetched for; onResume compares it with topicId
     * to decide whether to fetch again.
     */
    private static int conditionTopicId;

    /**
     * Sent as topicsid in both requests and included in each signature.
     */
    public int topicId;
    private DropDownListView listView;
    private ArrayList<ArticleInfoBean> articles;
    private ArticleListAdapter adapter;
    /**
     * The lambda reads the topicId field when the reply arrives, so the cache is tagged with this
     * fragment's current topic.
     */
    private Response.Listener<String> conditionCallback = response -> handleCondition(response, topicId);
    private Response.Listener<String> articleCallback = response -> handleArticles(response);
    private String title;

    public ArticleListFragment() {
    }

    public ArticleListFragment(String theTitle) {
        title = theTitle;
    }

    /**
     * The condition response is stored only on success and is shared by all instances, so it is
     * fetched again only while it stays shorter than 5 characters or belongs to another topic.
     */
    private static void handleCondition(String strOrig, int topicId) {
        // A reply that fails to parse, or has success false, leaves the previously cached response
        // and topic unchanged.
        try {
            if (new JSONObject(strOrig).getBoolean("success")) {
                conditionResponse = strOrig;
                conditionTopicId = topicId;
            }
        } catch (Exception e) {
        }
    }

    private void handleArticles(String strOrig) {
        try {
            JSONObject jo = new JSONObject(strOrig);
            if (jo.getBoolean("success")) {
                // Page 1 means a fresh load, either the first one or one after a filter change, so
                // earlier rows are dropped before the new ones are added.
                if (page == 1) {
                    articles.clear();
                }
                JSONArray ja = jo.getJSONArray("data");
                int length = ja.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = ja.getJSONObject(i);
                    ArticleInfoBean bean = new ArticleInfoBean();
                    // optString and optInt return an empty string or 0 for a missing key, so a row
                    // with absent fields is still added.
                    bean.setTitle(obj.optString("Title_c"));
                    bean.setId(obj.optString("ResourceID"));
                    bean.setYears(obj.optString("CreateTime"));
                    bean.setLanguage(obj.optInt("language"));
                    articles.add(bean);
                }
                // A new adapter is built and attached only for page 1. Later pages grow the same
                // list that the existing adapter holds and only notify it.
                if (page == 1) {
                    adapter = new ArticleListAdapter(getActivity(), articles, null, 0);
                    listView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // A short page ends paging. With pagesize 15, a reply of 12 rows turns off further
                // bottom loads, while exactly 15 rows keeps them on. A last page of exactly 15
                // therefore costs one more request, which returns 0 rows.
                if (ja.length() < 15) {
                    listView.setHasMore(false);
                }
                // Reached only after a successful parse; a failed or unsuccessful reply skips this
                // call.
                listView.onBottomComplete();
            }
        } catch (Exception e) {
        }
    }

    private void requestArticles() {
        // The millisecond timestamp is sent as timespan and also mixed into the signature, so each
        // request gets a different sign.
        String t = "" + System.currentTimeMillis();
        Map params = new HashMap<>();
        params.put("op", "get_topics_article_list");
        params.put("topicsid", "" + topicId);
        params.put("year", year);
        params.put("ttype", articleType);
        params.put("resourceType", "4");
        params.put("pageindex", "" + page);
        params.put("pagesize", "15");
        params.put("timespan", t);
        // The sign is the MD5 of op, the timestamp, each parameter value in a fixed order, and
        // then the key. For topic 7, year 0, type 0 and page 2, the input is op + t + "7" + "0" +
        // "0" + "4" + "2" + "15" + key. A changed parameter must change this string in the same
        // order.
        String sign = AppHelper.md5("get_topics_article_list" + t + topicId + year + articleType + "4" + page + "15" + "YOUR_APP_KEY");
        params.put("sign", sign);
        HttpRequest.addRequest(params, "https://service.example/webapi/topicshandler.ashx", 1, articleCallback, AppConfig.errorListener, AppConfig.requestQueue);
    }

    private void requestCondition() {
        String t = "" + System.currentTimeMillis();
        Map params = new HashMap<>();
        params.put("op", "get_topics_article_condition");
        params.put("topicsid", "" + topicId);
        params.put("resourceType", "4");
        params.put("timespan", t);
        String sign = AppHelper.md5("get_topics_article_condition" + t + topicId + "4" + "YOUR_APP_KEY");
        params.put("sign", sign);
        HttpRequest.addRequest(params, "https://service.example/webapi/topicshandler.ashx", 1, conditionCallback, AppConfig.errorListener, AppConfig.requestQueue);
    }

    @SensorsDataInstrumented
    private void loadNextPage(View view) {
        // Incremented before the request, so handleArticles sees a page above 1 and appends
        // instead of replacing.
        page++;
        requestArticles();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mm_topic3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This request is independent of the article request. Its reply only updates the shared
        // cache that TopicFragment2's filter button reads.
        if (conditionResponse.length() < 5 || conditionTopicId != topicId) {
            requestCondition();
        }
        // Reloads only when the list is on screen and on page 1. This picks up the filter values
        // and page reset written by TopicFragment2 after the dialog closes; past page 1, the
        // current page would be appended again.
        if (listView.isShown() && page == 1) {
            requestArticles();
        }
    }

    @Override
    public void initView() {
        View view = getRootView();
        // getRootView may return null, which is why the listener setup below is guarded. articles
        // is created either way, so the adapter is always given a list.
        listView = view != null ? (DropDownListView) view.findViewById(R.id.artlist) : null;
        articles = new ArrayList<>();
        if (listView != null) {
            listView.setOnBottomListener(bottomView -> loadNextPage(bottomView));
        }
        if (listView != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                    ArticleInfoActivity.Launcher launcher = ArticleInfoActivity.LAUNCHER;
                    // position indexes directly into articles, which lines up with the rows
                    // because the adapter was given this same list.
                    String id = articles.get(position).getId();
                    launcher.start(ArticleListFragment.this, AttentionType.attention, id);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }
        // The initial load starts from page 1 and uses whatever filters the static fields hold at
        // this point, which may have been left over from another instance.
        page = 1;
        requestArticles();
    }
}
