/*
 * Shows journals for the class in strcls as a three-column staggered grid, loading 18 per page and
 * fetching the next page when the grid can no longer scroll down. onResume restarts at page 1 each
 * time, search sends a signed request, and backlistener1 fills journals, the list the adapter
 * shows. page, havemore and loading are shared by the scroll listener, search and the reply
 * handler. loading blocks a new request while one is pending, and havemore switches off once a
 * short page arrives. strcls is public and is read at request time for both the class parameter
 * and the signature.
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
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.adapter.MGZAdapter2;
import org.dalveren.lib.beans.MgzInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import org.dalveren.lib.room.RoomUtils;
import app.common.AppHelper;

public class M_attnFragment extends Fragment {
    private RecyclerView res_list;
    /**
     * Read on every search and never assigned in this class.
     */
    public String strcls;
    private ArrayList<MgzInfoBean> journals;
    private int page = 1;
    /**
     * Becomes false after a page shorter than 18 rows, and each resume sets it back to true.
     */
    private Boolean havemore = true;
    /**
     * True from the moment a request is sent until its reply or its error arrives.
     */
    private boolean loading = false;
    private MGZAdapter2 adapter;

    public M_attnFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_m_attn, container, false);
        journals = new ArrayList<>();
        res_list = view.findViewById(R.id.res_list);
        res_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false only at the bottom of the grid; this check runs
                // on every scroll-state change.
                super.onScrollStateChanged(recyclerView, newState);
                // A second trigger is ignored while a page request is still in flight, so page
                // moves ahead only once per request.
                if (havemore && !loading && !recyclerView.canScrollVertically(1)) {
                    page++;
                    search();
                }
            }
        });
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so coming back after paging rebuilds the list
        // instead of appending the current page again.
        page = 1;
        havemore = true;
        search();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * The sign value is an MD5 of the operation name, timestamp, strcls, page, page size and a
     * fixed suffix joined in that order; on page 3 the page and size add "318".
     */
    private void search() {
        String timespan=""+System.currentTimeMillis();
        Map<String,String> params=new HashMap<>();
        params.put("op","journal_search");
        params.put("class",strcls);
        params.put("pageindex", page+"");
        params.put("pagesize", "18");
        params.put("timespan", timespan);
        params.put("sign", AppHelper.md5("journal_search"+timespan+strcls+page+"18SIGN_SECRET_PLACEHOLDER"));
        // Set before sending so the scroll listener skips while the request is pending; the error
        // lambda clears it again.
        loading = true;
        VolleyManager.requestVolley(params, "https://api.library.example/webapi/searchhandler.ashx", 1, backlistener1, error -> loading = false, AppConfig.requestQueue);
    }


    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            // Cleared before parsing, so even a reply that fails to parse lets a later scroll send
            // another request.
            loading = false;
            try {
                JSONObject object = new JSONObject(response);
                boolean result=object.getBoolean("success");
                if (result) {
                    // Page 1 replaces the journals instead of adding to them.
                    if (page == 1) {
                        journals.clear();
                    }
                    JSONArray jsonArray = object.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        MgzInfoBean mgzInfoBean=new MgzInfoBean();
                        mgzInfoBean.setGCH(jsonObject.optString("GCH"));
                        mgzInfoBean.setGCH5(jsonObject.optString("GCH5"));
                        mgzInfoBean.setLastestNum(jsonObject.optString("LastestNum"));
                        mgzInfoBean.setLastYears(jsonObject.optString("LastYears"));
                        mgzInfoBean.setPeriodName(jsonObject.optString("PeriodName"));
                        mgzInfoBean.setEPName(jsonObject.optString("EPName"));
                        mgzInfoBean.setBriefIntroduction(jsonObject.optString("BriefIntroduction"));
                        mgzInfoBean.setPublisher(jsonObject.optString("Publisher"));
                        mgzInfoBean.setPubCycle(jsonObject.optString("PubCycle"));
                        mgzInfoBean.setCNNo(jsonObject.optString("CNNo"));
                        mgzInfoBean.setISSN(jsonObject.optString("ISSN"));
                        mgzInfoBean.setCoverPic(jsonObject.optString("CoverPic"));
                        journals.add(mgzInfoBean);
                    }

                    // Page 1 installs a new adapter and a three-column vertical staggered layout
                    // every time. Later pages notify the existing adapter, which exists only once
                    // a page 1 reply has been handled.
                    if (page == 1) {
                        adapter =new MGZAdapter2(getActivity(),journals,RoomUtils.INSTANCE.getFOOTPRINT_TPYE(),"关注");
                        res_list.setAdapter(adapter);
                        StaggeredGridLayoutManager manageer=new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
                        res_list.setLayoutManager(manageer);
                        adapter.notifyDataSetChanged();
                    }else {
                        adapter.notifyDataSetChanged();
                    }
                    // Fewer than 18 rows ends paging, for example 7 rows on page 4; a full page of
                    // 18 keeps scroll loading on.
                    if (jsonArray.length()<18)
                        havemore=false;
                }
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
