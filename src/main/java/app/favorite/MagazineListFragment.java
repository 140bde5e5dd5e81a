/*
 * Shows a topic's journals in a three-column staggered grid, loaded 18 per page. requestList posts
 * a signed request and sets loading. listCallback clears loading, rebuilds the grid on page 1 or
 * appends and notifies on later pages, and clears hasMore when a page comes back short. The scroll
 * listener advances pageIndex and requests again when the list reaches its bottom while hasMore is
 * true and loading is false. listErrorCallback clears loading on failure so that paging can
 * resume.
 */
package app.favorite;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.MagazineListAdapter;
import ui.base.BaseVisibleFragment;
import app.common.AppHelper;
import app.net.AppConfig;
import app.net.HttpRequest;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.MgzInfoBean;

public class MagazineListFragment extends BaseVisibleFragment {
    private RecyclerView recyclerView;
    private ArrayList<MgzInfoBean> items;
    private MagazineListAdapter adapter;
    /**
     * 1-based page index sent as pageindex; while it is 1, the next reply replaces the list.
     */
    private int pageIndex = 1;
    /**
     * Set to false once a short page arrives; nothing in this class sets it back to true.
     */
    private Boolean hasMore = true;
    /**
     * True from each request until its success or error callback runs, which blocks duplicate
     * bottom loads in the meantime.
     */
    private boolean loading = false;

    public int topicId;
    String topicName = "";

    Response.Listener<String> listCallback = new Response.Listener<String>() {
        @Override
        public void onResponse(String strOrig) {
            // Cleared first, so that a parse failure below still lets the scroll listener request
            // again.
            loading = false;
            try {
                JSONObject jo = new JSONObject(strOrig);
                Boolean suc = jo.getBoolean("success");
                if (suc) {
                    if (pageIndex == 1){items.clear();}
                    JSONArray ja = jo.getJSONArray("data");
                    for (int i = 0;i < ja.length(); i++) {
                        JSONObject obj = ja.getJSONObject(i);
                        MgzInfoBean mib = new MgzInfoBean();
                        mib.setGCH(obj.optString("GCH"));
                        mib.setGCH5(obj.optString("GCH5"));
                        mib.setPeriodName(obj.optString("PeriodName"));
                        mib.setEPName(obj.optString("EPName"));
                        mib.setBriefIntroduction(obj.optString("BriefIntroduction"));
                        mib.setPublisher(obj.optString("Publisher"));
                        mib.setPubCycle(obj.optString("PubCycle"));
                        mib.setCNNo(obj.optString("CNNo"));
                        mib.setISSN(obj.optString("ISSN"));
                        mib.setCoverPic(obj.optString("img"));
                        items.add(mib);
                    }
                    if (pageIndex == 1) {
                        // Only page 1 installs a fresh adapter and layout manager. Later pages
                        // reuse them, so items must remain the same list instance the adapter was
                        // given.
                        adapter = new MagazineListAdapter(items,1, topicName);
                        recyclerView.setAdapter(adapter);
                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
                        recyclerView.setLayoutManager(manager);
                    }
                    else{
                        adapter.notifyDataSetChanged();
                    }
                    // With pagesize 18, a page of 10 rows stops paging, while a full page of 18
                    // keeps it on. A last page of exactly 18 therefore costs one more request that
                    // returns 0 rows.
                    if (ja.length()<18) {
                        hasMore = false;
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    Response.ErrorListener listErrorCallback = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading = false;
            // After the flag is cleared, the error is passed on to the app-wide listener so it
            // gets the same shared handling.
            AppConfig.errorListener.onErrorResponse(error);
        }
    };

    private void requestList(){
        loading = true;
        String t = System.currentTimeMillis() +"", op = "get_topics_journal_list";
        Map<String,String> params = new HashMap<String,String>();
        params.put("op", op);
        params.put("topicsid",topicId+"");
        params.put("pageindex", pageIndex+"");
        params.put("pagesize", "18");
        params.put("timespan",t);
        // The sign input is op, timestamp, topic id, page index and page size in that order, then
        // the key. For example, topic 7 page 3 hashes op + t + "7" + "3" + "18" + key.
        params.put("sign", AppHelper.md5(op+t+topicId+pageIndex+"18"+"YOUR_APP_KEY"));
        HttpRequest.addRequest(
                params,
                "https://service.example/webapi/topicshandler.ashx",
                1,
                listCallback,
                listErrorCallback,
                AppConfig.requestQueue
        );
    }

    public MagazineListFragment(){
        super();
    }

    public MagazineListFragment(String theName){
        super();
        topicName = theName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mm_topic2;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView)getRootView().findViewById(R.id.res_list);
        // items is created only here, so a page-1 reply clears and refills this one list rather
        // than replacing it.
        items = new ArrayList<>();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // load the next page once the list can no longer scroll down
                if (hasMore && !loading)
                if (!view.canScrollVertically(1)) {
                    // pageIndex is increased before the request, so the callback's page-1 checks
                    // only run for the first load. Idle events at the bottom request another page
                    // only while no earlier request is still waiting for its response.
                    pageIndex++;
                    requestList();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume requests only while on page 1 (which replaces the list); after scrolling, a
        // request of the current pageIndex would append the last page again.
        if (pageIndex == 1) requestList();
    }
}
