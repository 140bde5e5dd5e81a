/*
 * Shows one class of journals as a three-column grid, loaded page by page at 18 items per request.
 * loadJournals sends a signed request for the current pageIndex. responseHandler parses the data
 * array into beans, replacing the list on page 1 and appending on later pages, while errorHandler
 * forwards failures to the shared listener. The loading and hasMore flags gate the scroll
 * listener, so only one page is in flight and paging stops after a short page.
 */
package app.favorite;

import app.adapter.MagazineGridAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.net.AppConfig;
import app.net.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.MgzInfoBean;
import org.dalveren.lib.room.FootprintRecorder;

import app.common.AppHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
public class JournalListFragment
extends Fragment {
    private RecyclerView recyclerView;
    private ArrayList<MgzInfoBean> journals;
    private MagazineGridAdapter adapter;
    /**
     * Class code sent with each request and included in its signature; FollowTabsFragment sets it
     * when it creates the tab.
     */
    public String journalClass;
    /**
     * 1-based page to request next; page 1 also means the list is replaced and the adapter
     * rebuilt.
     */
    private int pageIndex = 1;
    private Boolean hasMore = true;
    /**
     * Set when a request starts and cleared by both handlers, so a scroll cannot start a second
     * request while one is pending.
     */
    private boolean loading = false;
    Response.ErrorListener errorHandler = new Response.ErrorListener(){

        @Override
        public void onErrorResponse(VolleyError error) {
            // Clears the flag on failure so scrolling can start another request.
            JournalListFragment.this.loading = false;
            AppConfig.errorListener.onErrorResponse(error);
        }
    };
    Response.Listener<String> responseHandler = new Response.Listener<String>(){

        @Override
        public void onResponse(String result) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getBoolean("success")) {
                    // Page 1 replaces earlier content, so a reload from onResume does not
                    // duplicate items.
                    if (JournalListFragment.this.pageIndex == 1) {
                        JournalListFragment.this.journals.clear();
                    }
                    JSONArray arr = jsonObject.getJSONArray("data");
                    for (int i = 0; i < arr.length(); ++i) {
                        JSONObject objMgz = arr.getJSONObject(i);
                        MgzInfoBean mgz = new MgzInfoBean();
                        // optString turns a missing field into an empty string instead of failing
                        // the whole page.
                        mgz.setGCH(objMgz.optString("GCH"));
                        mgz.setGCH5(objMgz.optString("GCH5"));
                        mgz.setLastestNum(objMgz.optString("LastestNum"));
                        mgz.setLastYears(objMgz.optString("LastYears"));
                        mgz.setPeriodName(objMgz.optString("PeriodName"));
                        mgz.setEPName(objMgz.optString("EPName"));
                        mgz.setBriefIntroduction(objMgz.optString("BriefIntroduction"));
                        mgz.setPublisher(objMgz.optString("Publisher"));
                        mgz.setPubCycle(objMgz.optString("PubCycle"));
                        mgz.setCNNo(objMgz.optString("CNNo"));
                        mgz.setISSN(objMgz.optString("ISSN"));
                        mgz.setCoverPic(objMgz.optString("CoverPic"));
                        JournalListFragment.this.journals.add(mgz);
                    }
                    if (JournalListFragment.this.pageIndex == 1) {
                        // The adapter and layout manager are created only on page 1; later pages
                        // rely on notifyDataSetChanged on that same adapter.
                        JournalListFragment.this.adapter = new MagazineGridAdapter(JournalListFragment.this.getActivity(), JournalListFragment.this.journals, FootprintRecorder.INSTANCE.getVersion(), "\u5173\u6ce8");
                        JournalListFragment.this.recyclerView.setAdapter(JournalListFragment.this.adapter);
                        // Three spans with orientation 1, the vertical orientation of
                        // StaggeredGridLayoutManager.
                        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, 1);
                        JournalListFragment.this.recyclerView.setLayoutManager(layoutManager);
                    }
                    JournalListFragment.this.adapter.notifyDataSetChanged();
                    // A page shorter than the page size ends paging. Example: 18 items then 7
                    // gives 25 items and hasMore false; an exact multiple of 18 needs one more,
                    // empty, response to stop.
                    if (arr.length() < 18) {
                        JournalListFragment.this.hasMore = false;
                    }
                }
            }
            catch (Exception e) {
            }
            finally {
                // Runs after success, after a false success flag and after a parse error, so the
                // loading flag never stays set once a response arrives.
                JournalListFragment.this.loading = false;
            }
        }
    };

    private void loadJournals() {
        this.loading = true;
        // Timestamp sent as a parameter and also fed into the signature, so both use this one
        // value.
        String timespan = "" + System.currentTimeMillis();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("op", "journal_search");
        params.put("class", this.journalClass);
        params.put("pageindex", "" + this.pageIndex);
        params.put("pagesize", "18");
        params.put("timespan", timespan);
        // Request signature over the operation, timestamp and parameters
        params.put("sign", AppHelper.md5("journal_search" + timespan + this.journalClass + this.pageIndex + "18" + "YOUR_SIGN_SALT"));
        HttpRequest.addRequest(params, "https://api.portal.example/webapi/searchhandler.ashx", 1, this.responseHandler, this.errorHandler, AppConfig.requestQueue);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_m_attn, container, false);
        this.journals = new ArrayList();
        this.recyclerView = rootView.findViewById(R.id.res_list);

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fetches the next page when the scroll state changes while the list cannot move
                // further down, because canScrollVertically(1) is false at the bottom. pageIndex
                // is advanced before the request, so the handler appends instead of replacing.
                if (JournalListFragment.this.hasMore && !JournalListFragment.this.loading && !recyclerView.canScrollVertically(1)) {
                    ++JournalListFragment.this.pageIndex;
                    JournalListFragment.this.loadJournals();
                }
            }
        });
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // A resume reloads only while on page 1 (page 1 replaces the list); past it, the pages
        // already listed stay and a reload would append the current page again.
        if (this.pageIndex == 1) {
            this.loadJournals();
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
