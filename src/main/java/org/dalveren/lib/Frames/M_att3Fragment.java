/*
 * Shows the list returned by the get_collect_list operation as a paged article list, or shows a
 * login panel when there is no usable token. onCreateView wires the list's bottom-reached
 * callback, item taps and the login button, then loads page 1 through getlist. getlist builds a
 * signed request and hands it to Volley, and backlistener1 parses the reply into aib, the list the
 * adapter displays. page is the shared state: the bottom callback raises it before calling
 * getlist, and the reply handler treats page 1 as "replace" and any other page as "append".
 */
package org.dalveren.lib.Frames;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.Activity.ArticleInfoActivity;
import org.dalveren.lib.Activity.LoginActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.adapter.ArticleListAdapter;
import org.dalveren.lib.beans.ArticleInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import org.dalveren.lib.room.RoomUtils;
import app.common.AppHelper;
import org.dalveren.lib.tools.DropDownListView;

public class M_att3Fragment extends Fragment {


    /**
     * Paged list view; the reply handler drives its more-pages flag and its bottom-loading state.
     */
    private DropDownListView search_list;
    /**
     * One-based page index sent as pageindex; the value 1 makes the reply handler clear aib and
     * attach a new adapter.
     */
    private int page = 1;
    private ArticleListAdapter articleListAdapter;
    /**
     * Rows on screen; the adapter built for page 1 holds this same list, so later pages only
     * append to it and notify the adapter.
     */
    private ArrayList<ArticleInfoBean> aib;
    /**
     * Shown in place of the list when a successful reply leaves aib empty.
     */
    private ImageView nodataimg;

    /**
     * matt3_ly replaces the list when there is no token, and matt3_btn opens LoginActivity.
     */
    private View matt3_ly,matt3_btn;

    public M_att3Fragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_m_att3, container, false);
        nodataimg=view.findViewById(R.id.nodataimg);
        aib=new ArrayList<>();
        search_list =(DropDownListView)view.findViewById(R.id.search_list);
        // Raises page before fetching, so after page 1 has loaded, reaching the bottom requests
        // pageindex 2 with the next 18 rows.
        search_list.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page+=1;
                getlist();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the tapped article in local history with type 3 and a fixed label, then
                // opens its detail screen by id; position indexes aib directly.
                RoomUtils.addArticle((ArticleInfoBean) aib.get(position),3, "关注期刊");
                ArticleInfoActivity.Companion.open(getActivity(),aib.get(position).getId());
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);

            }
        });
        matt3_ly = view.findViewById(R.id.matt3_ly);
        matt3_btn = view.findViewById(R.id.matt3_btn);
        matt3_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each new view starts from the first page, so the reply clears whatever aib still holds
        // instead of appending to it.
        page = 1;
        getlist();
        AppHelper.postUserLogin("收藏");
        return view;
    }



    /**
     * Only a token longer than 10 characters counts as signed in; otherwise no request is sent and
     * the login panel replaces the list. The sign value is an MD5 of the operation name,
     * timestamp, token, page, page size and a fixed suffix joined in that order; for page 2 the
     * page and size add "218". Any change to a sent parameter must also change this hash input.
     */
    private void getlist() {
        if (AppConfig.apptoken.length()>10){
            matt3_ly.setVisibility(View.GONE);
            search_list.setVisibility(View.VISIBLE);
            // Current time in milliseconds as decimal text, sent as timespan and also hashed into
            // sign.
            String timespan=""+System.currentTimeMillis();
            Map<String,String> params=new HashMap<>();
            params.put("op", "get_collect_list");
            params.put("token", AppConfig.apptoken);
            params.put("pageindex", page+"");
            params.put("pagesize", "18");
            params.put("timespan", timespan);
            params.put("sign", AppHelper.md5("get_collect_list"+timespan+ AppConfig.apptoken+page+"18SIGN_SECRET_PLACEHOLDER"));
            // Sends through the shared request queue; a reply goes to backlistener1 and an error
            // goes to the shared AppConfig.errorListener.
            VolleyManager.requestVolley(params, "https://api.library.example/webapi/collecthandler.ashx", 1, backlistener1, AppConfig.errorListener, AppConfig.requestQueue);
        }
        else {
            matt3_ly.setVisibility(View.VISIBLE);
            search_list.setVisibility(View.GONE);
        }
    }








    /**
     * Only a reply whose success field is true changes the list. Any exception thrown while
     * parsing is caught and ignored.
     */
    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject object = new JSONObject(response);
                boolean result = object.getBoolean("success");
                if (result) {
                    // Page 1 replaces the rows rather than appending to them, so reloading does
                    // not duplicate entries.
                    if (page == 1) {
                        aib.clear();
                    }
                    JSONArray jsonArray = object.getJSONArray("data");
                    // optString turns a missing field into an empty string, and optInt turns a
                    // missing language into 0.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ArticleInfoBean articleInfoBean = new ArticleInfoBean();
                        articleInfoBean.setTitle(jsonObject.optString("title"));
                        articleInfoBean.setId(jsonObject.optString("id"));
                        articleInfoBean.setGch(jsonObject.optString("gch"));
                        articleInfoBean.setCreator(jsonObject.optString("creator"));
                        articleInfoBean.setSubject(jsonObject.optString("subject"));
                        articleInfoBean.setRemark(jsonObject.optString("remark"));
                        articleInfoBean.setTspress(jsonObject.optString("tspress"));
                        articleInfoBean.setYears(jsonObject.optString("years"));
                        articleInfoBean.setNum(jsonObject.optString("num"));
                        articleInfoBean.setBeginpage(jsonObject.optString("beginpage"));
                        articleInfoBean.setEndpage(jsonObject.optString("endpage"));
                        articleInfoBean.set_Class(jsonObject.optString("_Class"));
                        articleInfoBean.setIk_title_e(jsonObject.optString("ik_title_e"));
                        articleInfoBean.setRange(jsonObject.optString("range"));
                        articleInfoBean.setPdfurl(jsonObject.optString("pdfurl"));
                        articleInfoBean.setInstitutions(jsonObject.optString("institutions"));
                        articleInfoBean.setLanguage(jsonObject.optInt("language"));
                        aib.add(articleInfoBean);
                    }
                    // Page 1 attaches a new adapter and assumes more pages exist. Later pages only
                    // notify the existing adapter, which exists only once a page 1 reply has been
                    // handled.
                    if (page == 1) {
                        articleListAdapter = new ArticleListAdapter(getActivity(), aib, null,0);
                        search_list.setAdapter(articleListAdapter);
                        search_list.setHasMore(true);
                    } else {
                        articleListAdapter.notifyDataSetChanged();
                    }

                    // A short page marks the end: with a page size of 18, a reply of 12 rows turns
                    // off further bottom loads. A reply of exactly 18 rows leaves them on even if
                    // nothing follows.
                    if (jsonArray.length() < 18)
                        search_list.setHasMore(false);
                    // Ends the list's loading state so that reaching the bottom can fire the
                    // listener again.
                    search_list.onBottomComplete();
                    // Because later pages append, aib can be empty here only when no reply has
                    // added any rows, as after an empty first page.
                    if (aib.size() == 0) {
                        search_list.setVisibility(View.GONE);
                        nodataimg.setVisibility(View.VISIBLE);
                    } else {
                        search_list.setVisibility(View.VISIBLE);
                        nodataimg.setVisibility(View.GONE);
                    }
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
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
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
