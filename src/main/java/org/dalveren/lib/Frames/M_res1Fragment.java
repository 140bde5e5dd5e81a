/*
 * Lists journals with languageType 1 in a three-column staggered grid, filtered by an
 * initial-letter index. The index ListView picks an entry from words. refresh maps entry 0 to an
 * empty filter and any other entry to its letter, and search then sends a signed, paged request.
 * Scrolling to the bottom advances page while havemore is true and loading is false. backlistener1
 * clears loading, clears the list on page 1, updates the total text and appends rows, marking
 * havemore false when a page has fewer than 18 rows.
 */
package org.dalveren.lib.Frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.adapter.AHPAdapter;
import org.dalveren.lib.adapter.MGZAdapter2;
import org.dalveren.lib.beans.MgzInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import app.common.AppHelper;

public class M_res1Fragment extends Fragment {
    /**
     * 1-based page index; backlistener1 reads it to choose between replacing and appending, so it
     * must still hold the requested page when the reply arrives.
     */
    private int page = 1;
    private RecyclerView res_list;
    private TextView m_res_txt;
    private MGZAdapter2 adapter;
    /**
     * Set false once a page returns fewer than 18 rows; only choosing an index entry sets it back
     * to true.
     */
    private Boolean havemore = true;
    /**
     * True from a scroll-triggered request until its reply or error arrives, blocking further
     * scroll loads; requests from create, resume or an index click do not set it.
     */
    private boolean loading = false;
    private ArrayList<MgzInfoBean> chineseJournals;
    private ListView ahplist;
    private AHPAdapter ahpAdapter;
    private ArrayList<String> ahps;
    /**
     * Entry 0 means no filter; ahps is filled from this array in order, so a clicked row i selects
     * words[i].
     */
    private String[] words = new String[]{"*", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Index into words of the current filter; 0 on first display.
     */
    private int selpn = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_m_res1, container, false);
        chineseJournals = new ArrayList<MgzInfoBean>();
        ahps = new ArrayList<>();
        res_list = (RecyclerView) view.findViewById(R.id.res_list);
        m_res_txt = (TextView) view.findViewById(R.id.m_res_txt);
        res_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A scroll-state change while the grid cannot move further down bumps the page;
                // no further page is requested until that response arrives.
                if (havemore && !loading) {
                    // canScrollVertically(1) is false when the grid cannot move further down,
                    // which also holds when the content is shorter than the view.
                    if (!recyclerView.canScrollVertically(1)) {
                        loading = true;
                        page++;
                        refresh();
                    }
                }
            }
        });
        ahplist = (ListView) view.findViewById(R.id.ahplist);
        for (int b = 0; b < words.length; b++) ahps.add(words[b]);
        ahpAdapter = new AHPAdapter(getActivity(), ahps);
        // Highlights the first entry so the index matches the initial selpn of 0.
        ahpAdapter.selid = 0;
        ahplist.setAdapter(ahpAdapter);
        ahplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ahpAdapter.selid = i;
                ahpAdapter.notifyDataSetChanged();
                selpn = i;
                // A new filter restarts at page 1 so its reply replaces the list, and it
                // re-enables paging; clearing loading lets scrolling resume even if an earlier
                // page request is still outstanding.
                page = 1;
                havemore = true;
                loading = false;
                refresh();
            }
        });
        refresh();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the list is empty, using the current page and filter.
        if (chineseJournals.size() == 0) refresh();

        AppHelper.postUserLogin( "中文期刊");
    }

    private void refresh() {
        // Entry 0 sends an empty firstPName, and any other entry sends its letter, e.g. selpn 3
        // sends "C".
        if (selpn == 0) {
            search("");
        } else {
            search(words[selpn]);
        }
    }

    private void search(String fpn) {
        String timespan = System.currentTimeMillis() + "";
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("op", "journal_search");
        parameters.put("languageType", "1");
        parameters.put("pageindex", "" + page);
        parameters.put("pagesize", "18");
        parameters.put("firstPName", fpn);
        parameters.put("timespan", timespan);
        // The sign hashes op, timespan, languageType, page, pagesize and the filter in that order
        // plus a fixed trailing string, e.g. page 2 with "C" at time T hashes "journal_search" + T
        // + "1" + "2" + "18" + "C" + the trailing string.
        String str = AppHelper.md5("journal_search" + timespan + "1" + page + "18" + fpn + "YOUR_SIGN_SALT");
        parameters.put("sign", str);
        // The error callback only clears loading, which lets the next scroll send another request.
        VolleyManager.requestVolley(parameters, "https://api.library.example/webapi/searchhandler.ashx", 1, backlistener1, error -> loading = false, AppConfig.requestQueue);
    }

    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            // Cleared before parsing, so a reply that fails to parse or reports failure still
            // re-enables scroll loading.
            loading = false;
            try {
                JSONObject jsonObject = new JSONObject(response);
                Boolean success = jsonObject.getBoolean("success");
                if (success) {
                    // Only a first-page reply replaces the list; later pages append.
                    if (page == 1) {
                        chineseJournals.clear();
                    }
                    // optInt yields 0 when total is missing.
                    m_res_txt.setText("共 " + jsonObject.optInt("total") + " 种期刊、集刊");
                    JSONArray datas = jsonObject.getJSONArray("data");

                    for (int b = 0; b < datas.length(); b++) {
                        JSONObject row = datas.getJSONObject(b);
                        MgzInfoBean mgzInfoBean = new MgzInfoBean();
                        mgzInfoBean.setGCH(row.optString("GCH"));
                        mgzInfoBean.setLastestNum(row.optString("LastestNum"));
                        mgzInfoBean.setLastYears(row.optString("LastYears"));
                        mgzInfoBean.setGCH5(row.optString("GCH5"));
                        mgzInfoBean.setPeriodName(row.optString("PeriodName"));
                        mgzInfoBean.setEPName(row.optString("EPName"));
                        mgzInfoBean.setBriefIntroduction(row.optString("BriefIntroduction"));
                        mgzInfoBean.setPublisher(row.optString("Publisher"));
                        mgzInfoBean.setPubCycle(row.optString("PubCycle"));
                        mgzInfoBean.setCNNo(row.optString("CNNo"));
                        mgzInfoBean.setISSN(row.optString("ISSN"));
                        mgzInfoBean.setCoverPic(row.optString("CoverPic"));
                        mgzInfoBean.setLanguageType(row.optInt("LanguageType"));
                        chineseJournals.add(mgzInfoBean);
                    }
                    // Each page-1 reply installs a new adapter and a new 3-column vertical
                    // staggered layout, which also resets the grid to the top.
                    if (page == 1) {
                        adapter = new MGZAdapter2(getActivity(), chineseJournals, 2, "中文期刊");
                        res_list.setAdapter(adapter);
                        StaggeredGridLayoutManager staggeredGridLayoutManager
                                = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        res_list.setLayoutManager(staggeredGridLayoutManager);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // 18 matches the pagesize sent by search; a shorter page means no more rows
                    // exist for this filter.
                    if (datas.length() < 18) havemore = false;
                }
            } catch (Exception e) {
            }
        }
    };
}
