/*
 * Shows a paged list of news items fetched from a web endpoint, appending each page to one list
 * that backs both the adapter and the item-click handler. onCreateView wires a bottom-reached
 * callback that increments page and calls getNews. It also wires an item click that records the
 * tapped item through RoomUtils and opens WebNewsActivity, then loads page 1. backlistener1 parses
 * the JSON reply, clears the list only when page is 1, and either builds a new adapter (page 1) or
 * notifies the existing one. A page shorter than 15 rows turns off further bottom loading.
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

public class M_news2Fragment extends Fragment {
    private DropDownListView newlist2;
    private NewsAdapter newsAdapter;
    /**
     * 1-based page index sent as pageindex; backlistener1 also reads it to decide between
     * resetting and appending, so it must still hold the requested page when the reply arrives.
     */
    private int page = 1;
    /**
     * Positions in the list view map directly to indices here, which the click handler relies on.
     */
    private ArrayList<NewsBean> newsBeans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_m_news2, container, false);
        newlist2 = (DropDownListView) view.findViewById(R.id.newlist2);
        newsBeans = new ArrayList<>();
        newlist2.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advanced before getNews because getNews reads page for both the pageindex
                // parameter and the sign.
                page++;
                getNews();
            }
        });
        newlist2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), WebNewsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", newsBeans.get(position));
                intent.putExtra("info", bundle);
                String datestr = "";
                if (!newsBeans.get(position).getCreatedate().isEmpty()) {
                    // The date is cut to its first 10 characters only when longer than 10, e.g. a
                    // 19-character timestamp keeps its first 10; a value of 10 or fewer characters
                    // leaves datestr empty.
                    if (newsBeans.get(position).getCreatedate().length() > 10) {
                        datestr = newsBeans.get(position).getCreatedate().substring(0, 10);
                    }
                }
                // The line stored with the item joins a fixed label, the source, two spaces and
                // the trimmed date.
                String w = "来源: " + newsBeans.get(position).getSource() + "  " + datestr;
                // The item is recorded before the activity starts, using the same bean that was
                // put in the bundle.
                RoomUtils.addNews(newsBeans.get(position), 0, w);
                startActivity(intent);
            }
        });
        // Reset to 1 so a recreated view starts from the first page and the reply replaces the
        // list.
        page = 1;
        getNews();
        return view;
    }

    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Boolean success = jsonObject.getBoolean("success");
                if (success) {
                    // Only a first-page reply replaces the list; later pages append to it.
                    if (page == 1) {
                        newsBeans.clear();
                    }
                    JSONArray datas = jsonObject.getJSONArray("data");

                    for (int b = 0; b < datas.length(); b++) {
                        JSONObject row = datas.getJSONObject(b);
                        NewsBean newsBean = new NewsBean();
                        newsBean.setId(row.optString("Id"));
                        newsBean.setMainTitle(row.optString("MainTitle"));
                        newsBean.setSource(row.optString("Source"));
                        newsBean.setCreatedate(row.optString("Createdate"));
                        // Only Picpath names an explicit fallback; optString already returns an
                        // empty string for a missing key, so every field ends up empty when
                        // absent.
                        newsBean.setPicpath(row.optString("Picpath", ""));
                        newsBean.setSortID(row.optString("SortID"));
                        newsBean.setSubTitle(row.optString("SubTitle"));
                        newsBean.setDetailUrl(row.optString("DetailUrl"));
                        newsBeans.add(newsBean);
                    }
                    // Page 1 creates a fresh adapter over the same newsBeans list; later pages
                    // only notify it because the rows were appended to that list in place.
                    if (page == 1) {
                        newsAdapter = new NewsAdapter(getActivity(), newsBeans);
                        newlist2.setAdapter(newsAdapter);
                    } else {
                        newsAdapter.notifyDataSetChanged();
                    }
                    // 15 matches the pagesize sent by getNews, so a shorter page, e.g. 9 rows,
                    // means the server has no more and bottom loading is switched off.
                    if (datas.length() < 15) {
                        newlist2.setHasMore(false);
                    }
                    // Runs after every successful reply, including the last page, to end the
                    // list's bottom-loading state.
                    newlist2.onBottomComplete();
                }
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Refetches page 1 only when nothing has been loaded yet, e.g. after the first request
        // returned no rows or failed.
        if (newsBeans.size() == 0) {
            page = 1;
            getNews();
        }

        AppHelper.postUserLogin( "中心动态");
    }

    private void getNews() {
        // The current time in milliseconds is both sent as timespan and mixed into the sign, so
        // the two must come from this one value.
        String timespan = System.currentTimeMillis() + "";
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("op", "get_news_list");
        parameters.put("classid", "5");
        parameters.put("pageindex", "" + page);
        parameters.put("pagesize", "15");
        parameters.put("timespan", timespan);
        // The sign hashes op, timespan, classid, page and pagesize concatenated in that order with
        // a fixed trailing string, e.g. page 2 at time T hashes "get_news_list" + T + "5" + "2" +
        // "15" + the trailing string; any change to a parameter value must be mirrored here.
        String secklistr = AppHelper.md5("get_news_list" + timespan + "5" + page + "15YOUR_SIGN_SALT");
        parameters.put("sign", secklistr);
        VolleyManager.requestVolley(parameters, "https://api.library.example/webapi/newshandler.ashx", 1, backlistener1, AppConfig.errorListener, AppConfig.requestQueue);
    }

}
