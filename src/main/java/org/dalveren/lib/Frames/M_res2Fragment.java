/*
 * Lists journals with languageType 2 in a three-column staggered grid, filtered by an
 * initial-letter index, with page and filter handling like a letter-indexed paged search. Each
 * search bumps reqSeq and sets loading, and its callbacks act only while their captured seq is
 * still current. A current reply clears loading and is forwarded to backlistener1, which replaces
 * or appends rows. A current error clears loading and rolls page back, and every error is passed
 * on to AppConfig.errorListener. backlistener1 also rolls page back when the server reports
 * failure on a later page.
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
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.adapter.AHPAdapter;
import org.dalveren.lib.adapter.MGZAdapter1;
import org.dalveren.lib.beans.MgzInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import app.common.AppHelper;

public class M_res2Fragment extends Fragment {
    private int page = 1;
    private RecyclerView res_list;
    private TextView m_res_txt;
    private MGZAdapter1 adapter;
    private Boolean havemore = true;
    private ArrayList<MgzInfoBean> foreignJournals;
    private ListView ahplist;
    private AHPAdapter ahpAdapter;
    private ArrayList<String> ahps;
    private String[] words = new String[]{"*", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private int selpn = 0;
    /**
     * Incremented by every search; a reply is handled only while its captured seq equals reqSeq,
     * e.g. choosing letter B while page 3 of A is in flight makes the A reply stale.
     */
    private int reqSeq = 0;
    /**
     * Set by every search and cleared only by the reply or error of the latest request, so a stale
     * reply cannot re-enable scrolling early.
     */
    private boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_m_res2, container, false);
        foreignJournals = new ArrayList<MgzInfoBean>();
        ahps = new ArrayList<>();
        res_list = (RecyclerView) view.findViewById(R.id.res_list);
        m_res_txt = (TextView) view.findViewById(R.id.m_res_txt);
        res_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Blocks a new page while any request is outstanding or after the final page.
                if (havemore && !loading) {
                    if (!recyclerView.canScrollVertically(1)) {
                        // Advanced before search because search reads it; an error or failed reply
                        // for this request undoes the increment.
                        page++;
                        if (selpn == 0) {
                            search("");
                        } else {
                            search(words[selpn]);
                        }
                    }
                }
            }
        });
        ahplist = (ListView) view.findViewById(R.id.ahplist);
        for (int b = 0; b < words.length; b++) ahps.add(words[b]);
        ahpAdapter = new AHPAdapter(getActivity(), ahps);
        ahpAdapter.selid = 0;
        ahplist.setAdapter(ahpAdapter);
        ahplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ahpAdapter.selid = i;
                ahpAdapter.notifyDataSetChanged();
                selpn = i;
                // A new filter restarts at page 1; the search below bumps reqSeq, making any
                // earlier in-flight request stale.
                page = 1;
                havemore = true;
                if (selpn == 0) {
                    search("");
                } else {
                    search(words[selpn]);
                }
            }
        });
        // Uses the stored selpn, so a recreated view requests with the letter last chosen.
        if (selpn == 0) {
            search("");
        } else {
            search(words[selpn]);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the list is still empty, with the current page and filter.
        if (foreignJournals.size() == 0) {
            if (selpn == 0) {
                search("");
            } else {
                search(words[selpn]);
            }
        }

        AppHelper.postUserLogin( "外文期刊");
    }

    private void search(String fpn) {
        String timespan = System.currentTimeMillis() + "";
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("op", "journal_search");
        parameters.put("languageType", "2");
        parameters.put("pageindex", "" + page);
        parameters.put("pagesize", "18");
        parameters.put("firstPName", fpn);
        parameters.put("timespan", timespan);
        String str = AppHelper.md5("journal_search" + timespan + "2" + page + "18" + fpn + "YOUR_SIGN_SALT");
        parameters.put("sign", str);
        // Captured per request so each pair of callbacks can tell whether a newer search has
        // replaced it.
        final int seq = ++reqSeq;
        loading = true;
        VolleyManager.requestVolley(parameters, "https://api.library.example/webapi/searchhandler.ashx", 1, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Stale replies are dropped entirely, leaving loading to the newer request.
                if (seq != reqSeq) return;
                loading = false;
                backlistener1.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A stale error leaves loading and page alone, since they belong to the newer
                // request, but it is still reported below.
                if (seq == reqSeq) {
                    loading = false;
                    // Undoes the scroll increment so the next scroll asks for the same page again;
                    // page never drops below 1.
                    if (page > 1) page--;
                }
                AppConfig.errorListener.onErrorResponse(error);
            }
        }, AppConfig.requestQueue);
    }

    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Boolean success = jsonObject.getBoolean("success");
                if (success) {
                    if (page == 1) {
                        foreignJournals.clear();
                    }
                    // optInt yields 0 when total is missing.
                    m_res_txt.setText("共 " + jsonObject.optInt("total") + " 种期刊");
                    JSONArray datas = jsonObject.getJSONArray("data");

                    for (int b = 0; b < datas.length(); b++) {
                        JSONObject row = datas.getJSONObject(b);
                        MgzInfoBean mgzInfoBean = new MgzInfoBean();
                        mgzInfoBean.setGCH(row.optString("GCH"));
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
                        foreignJournals.add(mgzInfoBean);
                    }
                    // Page 1 installs a new adapter and a new 3-column vertical layout; later
                    // pages only notify, because rows were appended to the same list.
                    if (page == 1) {
                        adapter = new MGZAdapter1(getActivity(), foreignJournals, 2, "外文期刊");
                        res_list.setAdapter(adapter);
                        StaggeredGridLayoutManager staggeredGridLayoutManager
                                = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        res_list.setLayoutManager(staggeredGridLayoutManager);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // 18 matches the pagesize sent by search; a shorter page ends paging for this
                    // filter.
                    if (datas.length() < 18) havemore = false;
                } else if (page > 1) {
                    page--;
                }
            } catch (Exception e) {
            }
        }
    };
}
