/*
 * Shows a paged news list for class id 3, 15 items per page, and opens a tapped item in
 * WebNewsActivity. onCreateView wires the bottom-reached callback, which raises page and calls
 * getNews, and then loads page 1. backlistener1 parses each reply into nbs, the list behind the
 * adapter. onResume reloads page 1 only while nbs is still empty, so coming back to the fragment
 * keeps the rows already loaded. Each tap also records the item in local history with a label
 * built from its source and date.
 */
package org.dalveren.lib.Frames;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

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
import org.dalveren.lib.adapter.NewsAdapter;
import org.dalveren.lib.beans.NewsBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import org.dalveren.lib.room.RoomUtils;
import app.common.AppHelper;
import org.dalveren.lib.tools.DropDownListView;

public class M_news1Fragment extends Fragment {
    /**
     * Rows on screen; the adapter built for page 1 holds this same list.
     */
    private ArrayList<NewsBean> nbs;
    private NewsAdapter nap;
    private DropDownListView newlist1;

    /**
     * One-based page index; the value 1 makes the reply handler clear nbs and attach a new
     * adapter.
     */
    private int page = 1;
    public M_news1Fragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_m_news1, container, false);
        newlist1 = (DropDownListView)view.findViewById(R.id.newlist1);
        nbs = new ArrayList<>();
        newlist1.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raises page before fetching, so the next request asks for the following 15
                // items.
                page += 1;
                getNews();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        newlist1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Puts the item in a Bundle under "item" and wraps it in the extra "info". The
                // cast requires NewsBean to be Serializable.
                Intent	intent = new Intent(getActivity(), WebNewsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", (Serializable) nbs.get(position));
                intent.putExtra("info", bundle);
                startActivity(intent);
                String Createdate="";
                // Keeps only the first 10 characters of the creation date. A 19-character value is
                // cut to 10, and a value of 10 or fewer characters leaves the date part empty.
                if(!nbs.get(position).getCreatedate().isEmpty()&&nbs.get(position).getCreatedate().length()>10)
                    Createdate=nbs.get(position).getCreatedate().substring(0,10);
                // The history label is a fixed prefix, then the source, two spaces and the
                // shortened date.
                String hist="来源: " + nbs.get(position).getSource()+"  "+Createdate;
                RoomUtils.addNews(nbs.get(position),0, hist);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        page = 1;
        getNews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView has already requested page 1, so this sends another request whenever that
        // reply has not yet filled nbs. Each page 1 reply clears nbs first, so the rows are not
        // doubled.
        if(nbs.size() == 0){
            page = 1;
            getNews();
        }
        AppHelper.postUserLogin("新闻资讯");
        FragmentTrackHelper.trackFragmentResume(this);
    }


    /**
     * The sign value is an MD5 of the operation name, timestamp, class id "3", page, page size
     * "15" and a fixed suffix joined in that order. The page size must stay in step with the
     * short-page check in the reply handler.
     */
    private void getNews() {
        String timespan=""+System.currentTimeMillis();
        Map<String,String> params=new HashMap<>();
        params.put("op", "get_news_list");
        params.put("classid", "3");
        params.put("pageindex", page+"");
        params.put("pagesize", "15");
        params.put("timespan", timespan);
        params.put("sign", AppHelper.md5("get_news_list"+timespan+"3"+page+"15SIGN_SECRET_PLACEHOLDER"));
        VolleyManager.requestVolley(params,"https://api.library.example/webapi/newshandler.ashx", 1, backlistener1, AppConfig.errorListener, AppConfig.requestQueue);
    }

    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {

            // Only a reply whose success field is true changes the list. Any exception thrown
            // while parsing is caught and ignored.
            try {
                JSONObject object = new JSONObject(response);
                boolean result=object.getBoolean("success");
                if (result) {
                    // Page 1 replaces the rows rather than appending to them.
                    if (page == 1) {
                        nbs.clear();
                    }
                    JSONArray jsonArray = object.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        NewsBean newsBean = new NewsBean();
                        // optString turns a missing field into an empty string; the tap handler
                        // relies on Createdate not being null.
                        newsBean.setId(jsonObject.optString("Id"));
                        newsBean.setMainTitle(jsonObject.optString("MainTitle"));
                        newsBean.setSource(jsonObject.optString("Source"));
                        newsBean.setCreatedate(jsonObject.optString("Createdate"));
                        newsBean.setPicpath(jsonObject.optString("Picpath"));
                        newsBean.setSortID(jsonObject.optString("SortID"));
                        newsBean.setSubTitle(jsonObject.optString("SubTitle"));
                        newsBean.setDetailUrl(jsonObject.optString("DetailUrl"));
                        nbs.add(newsBean);
                    }
                    // Page 1 attaches a new adapter. Later pages notify the existing adapter,
                    // which exists only once a page 1 reply has been handled.
                    if (page == 1) {
                        nap = new NewsAdapter(getActivity(),nbs);
                        newlist1.setAdapter(nap);
                    } else {
                        nap.notifyDataSetChanged();
                    }
                    // A reply with fewer than 15 items, such as 9, turns off further bottom loads.
                    // Unlike the other lists, this flag is never set back to true here.
                    if (jsonArray.length() < 15)
                        newlist1.setHasMore(false);
                    // Ends the list's loading state so that reaching the bottom can fire the
                    // listener again.
                    newlist1.onBottomComplete();
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * These lifecycle overrides call super and then only report the event to the analytics
     * tracking helper.
     */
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
