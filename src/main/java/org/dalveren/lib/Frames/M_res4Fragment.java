/*
 * Shows a paged three-column grid of journal records from the remote search handler, filtered by
 * an initial-letter side list. The side list holds "*" and A to Z; index 0 sends an empty
 * firstPName, and any other index sends its letter. The scroll listener, the side-list click and
 * onResume all go through search, and backlistener1 fills mqk: it rebuilds the adapter on page 1
 * and appends on later pages. A loading flag, cleared by both the success and the error callbacks,
 * stops the scroll listener from starting another page while one is pending.
 */
package org.dalveren.lib.Frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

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

public class M_res4Fragment extends Fragment {
    private TextView m_res_txt;
    private MGZAdapter2 adapter;
    private RecyclerView res_list;
    /**
     * Backing list shared with MGZAdapter2; only a page-1 response clears it.
     */
    private ArrayList<MgzInfoBean> mqk;
    private int page=1;
    private Boolean havemore=true;
    /**
     * The scroll listener sets this before requesting the next page, and the response or error
     * clears it; a side-list click also clears it so that the new filter can page at once.
     */
    private boolean loading=false;
    private ListView ahplist;
    private ArrayList<String> ahps;
    private AHPAdapter ahpAdapter;
    //左侧栏
    private String[] words={"*","A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
    /**
     * Index into words; it drives both the highlighted row and the firstPName sent.
     */
    private int selpn=0;

    public M_res4Fragment() {

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_m_res4, container, false);
        //期刊
        mqk=new ArrayList<MgzInfoBean>();
        ahps=new ArrayList<String>();
        res_list=(RecyclerView) rootView.findViewById(R.id.res_list);
        m_res_txt= (TextView) rootView.findViewById(R.id.m_res_txt);
        res_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This check does not wait for SCROLL_STATE_IDLE, so any state change at the
                // bottom can trigger it; loading stops repeated page increments while a request is
                // in flight.
                if(havemore && !loading && !recyclerView.canScrollVertically(1)){
                    loading=true;
                    page++;
                    //还有数据
                    if(selpn==0){
                        search("");
                    }else{
                        search(words[selpn]);
                    }
                }
            }
        });

        ahplist= (ListView) rootView.findViewById(R.id.ahplist);
        for(int i=0;i<words.length;i++){
            ahps.add(words[i]);
        }
        ahpAdapter=new AHPAdapter(getActivity(),ahps);
        ahpAdapter.selid=0;
        ahplist.setAdapter(ahpAdapter);
        ahplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ahpAdapter.selid=position;
                ahpAdapter.notifyDataSetChanged();
                selpn=position;
                // Resets paging state before searching, so the response clears mqk and rebuilds
                // the adapter for the new letter.
                page=1;
                havemore=true;
                loading=false;
                if(selpn==0){
                    search("");
                }else{
                    search(words[selpn]);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // selpn starts at 0, so the first request sends an empty letter filter.
        if(selpn==0){
            search("");
        }else{
            search(words[selpn]);
        }
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Repeats the current search when nothing has been loaded, for example after a failed or
        // unsuccessful first request.
        if(mqk.size()==0){
            if(selpn==0){
                search("");
            }else{
                search(words[selpn]);
            }
        }
        AppHelper.postUserLogin("院内刊");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    //院内刊
    private void search(String fpn){
        String timespan=System.currentTimeMillis()+"";
        Map<String, String> map = new HashMap<String, String>();
        map.put("op","journal_search");
        map.put("intHadZhiBiao","1");
        map.put("pageindex",page+"");
        map.put("pagesize","18");//每页18条
        map.put("firstPName",fpn);
        map.put("timespan",timespan);
        String sign="journal_search"+timespan+"1"+page+"18"+fpn + "SIGN_SALT_PLACEHOLDER";
        map.put("sign",AppHelper.md5(sign));
        // The error callback only clears loading, so reaching the bottom again can start another
        // request.
        VolleyManager.requestVolley(map, "https://api.example/webapi/searchhandler.ashx", Request.Method.POST, backlistener1, error -> loading = false, AppConfig.requestQueue);
    }

    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            // Cleared before parsing, so any outcome, including success false or a parse
            // exception, lets paging resume.
            loading=false;
            try {
                JSONObject jo=new JSONObject(response);
                if(jo.getBoolean("success")) {
                    //有信息
                    if(page==1){
                        mqk.clear();
                    }
                    m_res_txt.setText("共 "+jo.optInt("total")+" 种期刊、集刊");
                    JSONArray ja=jo.getJSONArray("data");
                    for (int i=0;i<ja.length();i++){
                        JSONObject j2=ja.getJSONObject(i);
                        MgzInfoBean mib=new MgzInfoBean();
                        // optString without a default yields an empty string for absent fields,
                        // and optInt yields 0 for a missing LanguageType.
                        mib.setGCH(j2.optString("GCH"));
                        mib.setGCH5(j2.optString("GCH5"));
                        mib.setLastestNum(j2.optString("LastestNum"));
                        mib.setLastYears(j2.optString("LastYears"));
                        mib.setPeriodName(j2.optString("PeriodName"));
                        mib.setEPName(j2.optString("EPName"));
                        mib.setBriefIntroduction(j2.optString("BriefIntroduction"));
                        mib.setPublisher(j2.optString("Publisher"));
                        mib.setPubCycle(j2.optString("PubCycle"));
                        mib.setCNNo(j2.optString("CNNo"));
                        mib.setISSN(j2.optString("ISSN"));
                        mib.setCoverPic(j2.optString("CoverPic"));
                        mib.setLanguageType(j2.optInt("LanguageType"));
                        mqk.add(mib);
                    }
                    if(page==1) {
                        //第一页，重新建立适配器
                        adapter = new MGZAdapter2(getActivity(), mqk, 2, "院内刊");
                        res_list.setAdapter(adapter);
                        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        res_list.setLayoutManager(layoutManager);
                    }else{
                        adapter.notifyDataSetChanged();
                    }
                    // Fewer than the requested 18 rows marks the last page; exactly 18 leaves
                    // havemore true until a later response comes back short.
                    if(ja.length()<18){
                        //没有更多数据了
                        havemore=false;
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * This and the remaining lifecycle overrides call the superclass first and then pass the event
     * to the analytics tracking helper.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
