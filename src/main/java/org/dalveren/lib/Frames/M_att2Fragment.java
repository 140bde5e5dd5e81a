/*
 * Shows the signed-in user's followed journals in one list, or a login prompt when no usable token
 * is set. The request is made once, from onCreateView, so the list is not reloaded on resume. The
 * reply is parsed into MgzInfoBean entries held in mgb, which backs a new MGZ2Adapter4. Tapping a
 * row records that entry through RoomUtils and then opens PeriodicalActivity for it.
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
import org.dalveren.lib.Activity.LoginActivity;
import org.dalveren.lib.Activity.PeriodicalActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.adapter.MGZ2Adapter4;
import org.dalveren.lib.beans.MgzInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import org.dalveren.lib.room.RoomUtils;
import app.common.AppHelper;
import org.dalveren.lib.tools.DropDownListView;

public class M_att2Fragment extends Fragment {

    private MGZ2Adapter4 mgz2Adapter;

    /**
     * Holds the parsed follow list. The click listener reads it by row position, so it must stay
     * in step with the adapter.
     */
    private ArrayList<MgzInfoBean> mgb;

    private DropDownListView search_list;
    private ImageView nodataimg;

    /**
     * matt2_ly is shown in place of the list when no token is set; matt2_btn opens LoginActivity.
     */
    private View matt2_ly, matt2_btn;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_m_att2, container, false);

        nodataimg = view.findViewById(R.id.nodataimg);

        mgb = new ArrayList<>();

        search_list = view.findViewById(R.id.search_list);
        search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), PeriodicalActivity.class);
                Bundle bundle = new Bundle();
                // The bean goes inside a nested Bundle stored under info, alongside model type 3.
                // PeriodicalActivity must therefore read it from that bundle, not from the
                // intent's own extras.
                bundle.putSerializable("item", mgb.get(i));
                intent.putExtra("info", bundle);
                intent.putExtra(PeriodicalActivity.MODEL_TYPE, 3);
                // The visit is recorded with the same type 3 before the activity starts.
                RoomUtils.addPeriodical(mgb.get(i), 3, "关注期刊");
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        matt2_ly = view.findViewById(R.id.matt2_ly);
        matt2_btn = view.findViewById(R.id.matt2_btn);

        matt2_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // getlist reads matt2_ly and search_list, so it must run after both have been looked up
        // above.
        getlist();
        AppHelper.postUserLogin("订阅");
        return view;
    }

    /**
     * 关注 列表
     */
    private void getlist() {

        // A token longer than 10 characters counts as signed in. A shorter or empty token shows
        // the login panel and sends no request.
        if (AppConfig.apptoken.length() > 10) {
            matt2_ly.setVisibility(View.GONE);
            search_list.setVisibility(View.VISIBLE);
            String time = System.currentTimeMillis() + "";
            Map<String, String> map = new HashMap<String, String>();
            map.put("op", "get_user_follow_list");
            map.put("token", AppConfig.apptoken);
            map.put("timespan", time);
            // Unlike the public lists, this sign includes the token, placed between the timestamp
            // and the suffix.
            map.put("sign", AppHelper.md5("get_user_follow_list" + time + AppConfig.apptoken + "SIGN_SALT"));
            VolleyManager.requestVolley(map, "https://api.journals.example/webapi/collecthandler.ashx", 1, backlistener1, AppConfig.errorListener, AppConfig.requestQueue);
        } else {
            matt2_ly.setVisibility(View.VISIBLE);
            search_list.setVisibility(View.GONE);
        }


    }

    /**
     * Reads the follow-list field names, such as Title for the name and imgUrl for the cover. It
     * also copies the classification and postcode fields, so the bean passed on a click carries
     * them.
     */
    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        public void onResponse(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("success")) {
                    mgb.clear();
                    JSONArray ja1 = jsonObject.getJSONArray("data");
                    for (int j = 0; j < ja1.length(); j++) {
                        JSONObject ojs = ja1.getJSONObject(j);
                        MgzInfoBean info = new MgzInfoBean();
                        info.setGCH(ojs.optString("GCH"));
                        info.setGCH5(ojs.optString("GCH5"));
                        info.setPeriodName(ojs.optString("Title"));
                        info.setLastestNum(ojs.optString("LastestNum"));
                        info.setLastYears(ojs.optString("LastYears"));
                        //多刊资料项
                        info.setEPName(ojs.optString("EPName"));
                        info.setBriefIntroduction(ojs.optString("BriefIntroduction"));
                        info.setPublisher(ojs.optString("Publisher"));
                        info.setPubCycle(ojs.optString("PubCycle"));
                        info.setCNNo(ojs.optString("CNNo"));
                        info.setISSN(ojs.optString("ISSN"));
                        info.setCoverPic(ojs.optString("imgUrl"));
                        info.setFirstClass(ojs.optString("FirstClass"));
                        info.setSmallClass(ojs.optString("SmallClass"));
                        info.setLngCollectIDs(ojs.optString("lngcollectids"));
                        info.setLngCollectIDs(ojs.optString("LngRangeID"));
                        info.setIntHadZhiBiao(ojs.optString("IntHadZhiBiao"));
                        info.setPostCode(ojs.optString("PostCode"));

                        mgb.add(info);
                    }

                    mgz2Adapter = new MGZ2Adapter4(getActivity(), mgb, 0);
                    search_list.setAdapter(mgz2Adapter);
                    // The whole list arrives in one reply, so paging is switched off and the
                    // bottom-loading state is closed straight away.
                    search_list.setHasMore(false);
                    search_list.onBottomComplete();

                    // An empty data array hides the list and shows nodataimg. A non-empty one
                    // shows the list and hides the image.
                    if (mgb.size() == 0) {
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
     * These overrides only forward lifecycle events to the analytics tracker, and onResume does
     * not reload the list.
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
