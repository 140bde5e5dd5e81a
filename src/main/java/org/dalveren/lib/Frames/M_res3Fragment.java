/*
 * Shows a paged three-column grid of ancient-book records from a remote search handler, filtered
 * by a side list of six categories. onCreateView fills the side list and the six query strings in
 * sstr, then calls search for the selected index. search sends a signed POST, and backlistener2
 * parses the JSON into abb: on page 1 it rebuilds the adapter, and on later pages it appends. The
 * scroll listener, the side-list click handler and the response listener all share page, havemore
 * and selpn, so a category click must reset page and havemore before searching. onResume repeats
 * the search while no books are loaded.
 */
package org.dalveren.lib.Frames;

import android.os.Bundle;
import android.util.Base64;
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
import org.dalveren.lib.adapter.AncAdapter1;
import org.dalveren.lib.beans.AncientBookBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import app.common.AppHelper;

public class M_res3Fragment extends Fragment {

    private TextView m_res_txt;
    /**
     * Backing list shared with AncAdapter1; only a page-1 response clears it, so the previous
     * category's rows stay visible until the new data arrives.
     */
    private ArrayList<AncientBookBean> abb;
    private AncAdapter1 ancAdapter1;
    private RecyclerView res_list;
    /**
     * One-based page index sent as pageindex; the response listener also reads it to choose
     * between clear-and-rebuild and append.
     */
    private int page=1;
    /**
     * A response with fewer than 18 rows sets this to false, and only a side-list click sets it
     * back to true.
     */
    private Boolean havemore=true;
    private ListView ahplist;
    private ArrayList<String> ahps;
    private AHPAdapter ahpAdapter;
    //左侧栏
    private String[] words={"*","經","史","子","集","志"};
    /**
     * Index into both words and sstr; the two arrays line up, so position 0 ("*") selects the
     * query that filters by type only.
     */
    private int selpn=0;
    /**
     * Filled in onCreateView before the first search; the scroll listener indexes it with selpn,
     * so it must exist before any scroll event.
     */
    private static String[] sstr;

    public M_res3Fragment() {

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView= inflater.inflate(R.layout.fragment_m_res3, container, false);
        //古籍
        abb=new ArrayList<AncientBookBean>();
        ahps=new ArrayList<String>();
        res_list= (RecyclerView) rootView.findViewById(R.id.res_list);
        m_res_txt= (TextView) rootView.findViewById(R.id.m_res_txt);
        res_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging fires once scrolling has stopped, the list can no longer scroll down and havemore is still true.
                // page is raised before the request, so a response handled with page > 1 is
                // appended rather than replacing the list.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && havemore && !recyclerView.canScrollVertically(1)){
                    page++;
                    //还有数据
                    search(sstr[selpn]);
                }
            }
        });

        ahplist= (ListView) rootView.findViewById(R.id.ahplist);
        // Labels are copied in order so that a list position equals selpn and the matching index
        // into sstr.
        for(int i=0;i<words.length;i++){
            ahps.add(words[i]);
        }
        // Each entry is a query expression for the handler: entry 0 filters by TYPE alone, and
        // entries 1 to 5 add a CLNE condition equal to the label at the same index in words.
        sstr=new String[6];
        sstr[0]="TYPE=\"古籍\"";
        sstr[1]="TYPE=\"古籍\" AND CLNE=\"經\"";
        sstr[2]="TYPE=\"古籍\" AND CLNE=\"史\"";
        sstr[3]="TYPE=\"古籍\" AND CLNE=\"子\"";
        sstr[4]="TYPE=\"古籍\" AND CLNE=\"集\"";
        sstr[5]="TYPE=\"古籍\" AND CLNE=\"志\"";
        ahpAdapter=new AHPAdapter(getActivity(),ahps);
        // Highlights the first row to match the initial selpn of 0.
        ahpAdapter.selid=0;
        ahplist.setAdapter(ahpAdapter);
        ahplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // page is set back to 1 before search, so the response clears abb and installs a
                // new adapter instead of appending to the old category's rows.
                ahpAdapter.selid=position;
                ahpAdapter.notifyDataSetChanged();
                selpn=position;
                page=1;
                havemore=true;
                search(sstr[selpn]);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        search(sstr[selpn]);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries the current query when nothing has been loaded, for example after a response
        // whose success was false or whose JSON could not be parsed; page is left unchanged.
        if(abb.size()==0){
            search(sstr[selpn]);
        }
        AppHelper.postUserLogin("古籍");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Builds the signed request for the current page: sign is the MD5 of op, timespan, encoded
     * query, sort, page and page size joined in that order, followed by a fixed suffix. For page 2
     * the signed text is "search" + timestamp + encoded key + "1" + "2" + "18" + suffix, so any
     * change to a sent value must be mirrored in signstr.
     */
    private void search(String key){
        String timespan=System.currentTimeMillis()+"";
        // getBytes uses the platform default charset, and Base64.DEFAULT inserts line breaks and a
        // trailing newline; the same encoded text is both sent and signed.
        String searchkey= Base64.encodeToString(key.getBytes(),Base64.DEFAULT);
        Map<String, String> map = new HashMap<String, String>();
        map.put("op","search");
        map.put("search",searchkey);
        map.put("sort","1");
        map.put("pageindex",page+"");
        map.put("pagesize","18");//每页18条
        map.put("timespan",timespan);
        String signstr="search"+timespan+searchkey+"1"+page+"18" + "SIGN_SALT_PLACEHOLDER";
        map.put("sign",AppHelper.md5(signstr));
        VolleyManager.requestVolley(map, "https://api.example/webapi/searchhandler.ashx", Request.Method.POST, backlistener2, AppConfig.errorListener, AppConfig.requestQueue);
    }
    /**
     * If success is false or parsing throws, the list, the total text and havemore keep their
     * values. Each item field missing from the JSON becomes an empty string.
     */
    Response.Listener<String> backlistener2 = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject jo=new JSONObject(response);
                if(jo.getBoolean("success")) {
                    //有信息
                    if(page==1){
                        abb.clear();
                    }
                    m_res_txt.setText("共 "+jo.optInt("total")+" 册古籍");
                    JSONArray ja=jo.getJSONArray("data");
                    for (int i=0;i<ja.length();i++){
                        JSONObject j2=ja.getJSONObject(i);
                        AncientBookBean abb1 = new AncientBookBean();
                        abb1.setId(j2.optString("id",""));
                        abb1.setTitle(j2.optString("title",""));
                        abb1.setCreator(j2.optString("creator",""));
                        abb1.setTspress(j2.optString("tspress",""));
                        abb1.setIsbn(j2.optString("isbn",""));
                        abb1.setNum(j2.optString("num",""));
                        abb1.setPubdatenote(j2.optString("pubdatenote",""));
                        abb1.setSection(j2.optString("section",""));
                        abb1.setClassname(j2.optString("classname",""));
                        abb1.setBarcodenum(j2.optString("barcodenum",""));
                        abb1.setPubdate(j2.optString("pubdate",""));
                        abb1.setCoverPic(j2.optString("CoverPic",""));
                        abb1.setPicpackagenum(j2.optString("picpackagenum",""));
                        abb1.setRemark(j2.optString("remark",""));
                        abb1.setFilesize(j2.optString("filesize",""));
                        abb1.setPdfurl(j2.optString("pdfurl",""));
                        abb.add(abb1);
                    }
                    // Page 1 installs a fresh adapter and a three-column vertical staggered grid;
                    // later pages only notify the existing adapter, which relies on a page-1
                    // response having arrived first.
                    if(page==1) {
                        //第一页，重新建立适配器
                        ancAdapter1 = new AncAdapter1(getActivity(), abb);
                        res_list.setAdapter(ancAdapter1);
                        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        res_list.setLayoutManager(layoutManager);
                    }else{
                        ancAdapter1.notifyDataSetChanged();
                    }
                    // A short page ends paging; if the last page holds exactly 18 rows, havemore
                    // stays true, and one further request that returns no rows then sets it false.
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
     * This and the remaining lifecycle overrides call the superclass first and then forward the
     * event to the analytics tracking helper.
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
