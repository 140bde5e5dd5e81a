/*
 * Shows journals for the topic in mid as a three-column staggered grid, loaded from the topics web
 * API 18 at a time. onResume requests page 1 while page is still 1. The scroll listener requests
 * the next page once the grid cannot scroll further down, gated by havemore and loading. loading
 * is set just before each request and cleared by either the reply or the error listener, so paging
 * resumes only after one of them runs. A page-1 reply clears journals and installs a new
 * MGZAdapter1 and layout manager; later replies append and notify.
 */
package org.dalveren.lib.Frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.adapter.MGZAdapter1;
import org.dalveren.lib.beans.MgzInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import app.common.AppHelper;

public class MM_topic2Fragment extends Fragment {

    public MM_topic2Fragment() {

    }

    /**
     * The title is handed to MGZAdapter1 whenever a page-1 reply builds the adapter.
     */
    public MM_topic2Fragment(String title) {
        this.mFootPrintTitle = title;
    }


    private RecyclerView res_list;
    private MGZAdapter1 adapter;
    private ArrayList<MgzInfoBean> journals;
    /**
     * One-based; backlistener1 reads it at reply time to decide between rebuilding the grid and
     * appending to it.
     */
    private int page = 1;
    /**
     * Cleared once a reply returns fewer than 18 rows. Nothing here sets it back, so this instance
     * stops paging for good.
     */
    private Boolean havemore = true;
    /**
     * Guards against a second request while one is in flight; only gettopicinfo sets it and only
     * the two listeners clear it.
     */
    private boolean loading = false;
    String mFootPrintTitle = "";
    public int mid;

    @Override

    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mm_topic2, container, false);

        res_list = view.findViewById(R.id.res_list);

        journals = new ArrayList<MgzInfoBean>();

        res_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (havemore && !loading) {
                    // Fires on every scroll-state change while the grid cannot scroll further
                    // down; only one page is requested until its reply or error arrives.
                    if (!recyclerView.canScrollVertically(1)) {
                        // page is bumped before the request so gettopicinfo sends the next index.
                        // For example, after page 1 the first qualifying scroll sends pageindex 2.
                        page++;
                        gettopicinfo();
                    }
                }
            }

        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on resume while no later page has loaded; the reply rebuilds the
        // adapter and layout manager.
        if (page == 1) {
            gettopicinfo();
        }
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this);
    }


    private void gettopicinfo() {
        final String timestr = "" + System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("op", "get_topics_journal_list");
        params.put("topicsid", "" + mid);
        params.put("pageindex", "" + page);
        params.put("pagesize", "18");
        params.put("timespan", timestr);
        // Unlike the news and article lists, this signature has no year or type filters. The order
        // is op, timestamp, mid, page, page size, suffix, so for mid 7 on page 2 the text after
        // the timestamp begins 7218.
        String keystr = "get_topics_journal_list" + timestr + mid + page + "18" + "YOUR_SIGN_SALT";
        params.put("sign", AppHelper.md5(keystr));
        // This is set before the request is queued, so scroll events arriving before the reply
        // cannot start another request.
        loading = true;
        VolleyManager.requestVolley(params, "https://api.library.example/webapi/topicshandler.ashx", 1, backlistener1, errorlistener1, AppConfig.requestQueue);
    }

    /**
     * This clears loading so the next scroll can retry, then delegates reporting to the shared
     * AppConfig.errorListener.
     */
    private final Response.ErrorListener errorlistener1 = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading = false;
            AppConfig.errorListener.onErrorResponse(error);
        }
    };


    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        @Override
        public void onResponse(String responseimg) {
            // loading is cleared before parsing, so a reply that throws below still lets paging
            // continue.
            loading = false;
            try {
                JSONObject jobj = new JSONObject(responseimg);
                Boolean success = jobj.getBoolean("success");
                if (success) {
                    // page-1 replies replace the list, which keeps repeated onResume reloads from
                    // duplicating journals.
                    if (page == 1) {
                        journals.clear();
                    }
                    JSONArray jarr = jobj.getJSONArray("data");
                    for (int i = 0; i < jarr.length(); i++) {
                        JSONObject eachobj = jarr.getJSONObject(i);
                        MgzInfoBean bi = new MgzInfoBean();
                        bi.setGCH(eachobj.optString("GCH"));
                        bi.setGCH5(eachobj.optString("GCH5"));
                        bi.setPeriodName(eachobj.optString("PeriodName"));
                        bi.setEPName(eachobj.optString("EPName"));
                        bi.setBriefIntroduction(eachobj.optString("BriefIntroduction"));
                        bi.setPublisher(eachobj.optString("Publisher"));
                        bi.setPubCycle(eachobj.optString("PubCycle"));
                        bi.setCNNo(eachobj.optString("CNNo"));
                        bi.setISSN(eachobj.optString("ISSN"));
                        bi.setCoverPic(eachobj.optString("img"));
                        journals.add(bi);
                    }
                    // Every page-1 reply builds a new adapter and a new three-column vertical
                    // StaggeredGridLayoutManager; later pages only notify the existing adapter.
                    if (page == 1) {
                        adapter = new MGZAdapter1(getActivity(), journals, 1, mFootPrintTitle);
                        res_list.setAdapter(adapter);
                        StaggeredGridLayoutManager mSLM = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        res_list.setLayoutManager(mSLM);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // Fewer than 18 rows marks the last page. Exactly 18 leaves havemore true, so
                    // one more, possibly empty, page is requested before paging stops.
                    if (jarr.length() < 18) {
                        havemore = false;
                    }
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
