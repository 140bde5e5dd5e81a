/*
 * Builds a page with three horizontal journal carousels and a topic banner image, and refills all
 * of them from the backend each time the fragment resumes. Each request puts an op name, the
 * current millisecond timestamp and an MD5 sign into a form map, then hands the map to
 * VolleyManager together with one of the listener fields. The sign is made from the op, the
 * timestamp, the other parameter values and a fixed suffix. Each listener parses the JSON reply,
 * rebuilds its own MgzInfoBean list and installs a fresh MGZAdapter2 on its RecyclerView. The
 * three buttons open AttmoreActivity with a type of 1, 2 or 3.
 */
package org.dalveren.lib.Frames;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.bumptech.glide.Priority;
import image.glide.ImageDecodeHelper;
import logging.LiveLog;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.dalveren.lib.Activity.AttmoreActivity;
import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.adapter.MGZAdapter2;
import org.dalveren.lib.beans.MgzInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import org.dalveren.lib.room.RoomUtils;
import app.common.AppHelper;

/**
 * Views and lists are created in onCreateView, but data arrives later through the listener fields,
 * so the listeners rely on onCreateView having already run.
 */
public class M_att1Fragment extends Fragment {
    /**
     * Carousels 1 to 3 are fed by getlist2, getlist3 and getlist4 in that order. Only the first
     * gets its layout manager in onCreateView; the other two get theirs when their data arrives.
     */
    private RecyclerView att_p1_rl1, att_p1_rl2, att_p1_rl3;
    private MGZAdapter2 adapter1, adapter2, adapter3;
    /**
     * The fragment owns these backing lists. Each listener clears and refills its list in place,
     * then wraps it in a new adapter.
     */
    private ArrayList<MgzInfoBean> mqk1, mqk2, mqk3;

    private View matt1_btn1, matt1_btn2, matt1_btn3;

    private ImageView m_topic_img;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_m_att1, container, false);
        att_p1_rl1 = view.findViewById(R.id.att_p1_rl1);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        mLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        att_p1_rl1.setLayoutManager(mLayoutManager1);
        LiveLog.e(" ---------  onCreateView");

        att_p1_rl2 = view.findViewById(R.id.att_p1_rl2);
        att_p1_rl3 = view.findViewById(R.id.att_p1_rl3);

        mqk1 = new ArrayList<>();
        mqk2 = new ArrayList<>();
        mqk3 = new ArrayList<>();

        matt1_btn1 = view.findViewById(R.id.matt1_btn1);
        matt1_btn2 = view.findViewById(R.id.matt1_btn2);
        matt1_btn3 = view.findViewById(R.id.matt1_btn3);

        // The three buttons differ only in the type extra, 1, 2 or 3, that they hand to
        // AttmoreActivity.
        matt1_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AttmoreActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        matt1_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AttmoreActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        matt1_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AttmoreActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        m_topic_img = view.findViewById(R.id.m_topic_img);
        // A fixed image is shown at once. getBannerImage later replaces it with the URL the server
        // returns, so the fixed image stays until that reply arrives, or for good if the reply
        // cannot be parsed.
        ImageDecodeHelper.loadImage("https://img.journals.example/image/get/portal/topic?url=img/1664433813202.jpg", m_topic_img, Priority.NORMAL, -1, -1);
        m_topic_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast runs only when the host is MainActivity. Under any other host, a tap
                // does nothing except record the click.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).select(1);
                    ((MainActivity) getActivity()).showTwenty();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return view;
    }

    /**
     * Everything is requested again on each resume, so returning to the page refreshes the banner
     * and all three carousels. Because the listeners clear their lists first, repeated resumes do
     * not pile up duplicates.
     */
    @Override
    public void onResume() {
        super.onResume();
        getlist3();
        getlist4();
        AppHelper.postUserLogin("推荐");
        getBannerImage();
        // getlist2 fills the first carousel but is sent 500 ms after the other requests. The
        // Handler is created here on the main thread, so the delayed run also happens on that
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getlist2();
            }
        }, 500);
        FragmentTrackHelper.trackFragmentResume(this);
    }


    /**
     * Asks the server for the banner image URL and loads it into m_topic_img. If the reply is not
     * JSON or has no msg field, the exception is printed and the current image stays.
     */
    private void getBannerImage() {

        String time = System.currentTimeMillis() + "";
        Map<String, String> map = new HashMap<String, String>();
        map.put("op", "get_gz_topics_imgurl");
        map.put("timespan", time);
        // This sign covers only the op and the timestamp: for timestamp t it hashes
        // get_gz_topics_imgurl, then t, then the suffix.
        map.put("sign", AppHelper.md5("get_gz_topics_imgurl" + time + "SIGN_SALT"));
        VolleyManager.requestVolley(map, "https://api.journals.example/webapi/topicshandler.ashx", 1, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The msg field carries the image URL itself, not a status text.
                    String url = jsonObject.getString("msg");
                    ImageDecodeHelper.loadImage(url, m_topic_img, Priority.NORMAL, -1, -1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, AppConfig.errorListener, AppConfig.requestQueue);

    }

    /**
     * Requests page 1, with 10 journals per page, with intHadZhiBiao set to 1, for the first
     * carousel.
     */
    private void getlist2() {

        String time = System.currentTimeMillis() + "";
        Map<String, String> map = new HashMap<String, String>();
        map.put("op", "journal_search");
        map.put("intHadZhiBiao", "1");
        map.put("pageindex", "1");
        map.put("pagesize", "10");
        map.put("timespan", time);
        // The sign appends the parameter values after the timestamp in order: intHadZhiBiao 1,
        // pageindex 1 and pagesize 10 give the string 1110. Changing any of those parameters means
        // changing this string as well.
        map.put("sign", AppHelper.md5("journal_search" + time + "1110" + "SIGN_SALT"));
        VolleyManager.requestVolley(map, "https://api.journals.example/webapi/searchhandler.ashx", 1, backlistener2, AppConfig.errorListener, AppConfig.requestQueue);

    }


    /**
     * Maps each entry of data to a bean holding the full set of journal details, using capitalised
     * keys. optString gives an empty string for an absent key, so a missing field does not stop
     * the loop.
     */
    Response.Listener<String> backlistener2 = new Response.Listener<String>() {
        public void onResponse(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // When success is false, nothing is changed and the carousel keeps what it showed
                // before. Any exception during parsing is caught and dropped.
                if (jsonObject.getBoolean("success")) {
                    mqk1.clear();
                    JSONArray ja1 = jsonObject.getJSONArray("data");
                    for (int j = 0; j < ja1.length(); j++) {
                        JSONObject ojs = ja1.getJSONObject(j);
                        MgzInfoBean info = new MgzInfoBean();
                        info.setGCH(ojs.optString("GCH"));
                        info.setGCH5(ojs.optString("GCH5"));
                        info.setLastestNum(ojs.optString("LastestNum"));
                        info.setLastYears(ojs.optString("LastYears"));
                        info.setPeriodName(ojs.optString("PeriodName"));
                        info.setEPName(ojs.optString("EPName"));
                        info.setBriefIntroduction(ojs.optString("BriefIntroduction"));
                        info.setPublisher(ojs.optString("Publisher"));
                        info.setPubCycle(ojs.optString("PubCycle"));
                        info.setCNNo(ojs.optString("CNNo"));
                        info.setISSN(ojs.optString("ISSN"));
                        info.setCoverPic(ojs.optString("CoverPic"));
                        mqk1.add(info);
                    }
                    // A new adapter is built on every reply instead of updating the old one. The
                    // footprint type from RoomUtils and the label are passed through to
                    // MGZAdapter2.
                    adapter1 = new MGZAdapter2(getActivity(), mqk1, RoomUtils.INSTANCE.getFOOTPRINT_TPYE(), "关注");
                    att_p1_rl1.setAdapter(adapter1);
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Requests page 1, with 10 per page, of the new-journals list for the second carousel. Its
     * sign string 110 is pageindex 1 followed by pagesize 10.
     */
    private void getlist3() {
        String time = System.currentTimeMillis() + "";
        Map<String, String> map = new HashMap<String, String>();
        map.put("op", "get_journal_new");
        map.put("pageindex", "1");
        map.put("pagesize", "10");
        map.put("timespan", time);
        map.put("sign", AppHelper.md5("get_journal_new" + time + "110" + "SIGN_SALT"));
        VolleyManager.requestVolley(map, "https://api.journals.example/webapi/articlehandler.ashx", 1, backlistener3, AppConfig.errorListener, AppConfig.requestQueue);
    }

    /**
     * This endpoint uses lower-case gch and periodName and an img key for the cover, so only five
     * bean fields are set here.
     */
    Response.Listener<String> backlistener3 = new Response.Listener<String>() {
        public void onResponse(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("success")) {
                    mqk2.clear();
                    JSONArray ja1 = jsonObject.getJSONArray("data");
                    for (int j = 0; j < ja1.length(); j++) {
                        JSONObject ojs = ja1.getJSONObject(j);
                        MgzInfoBean info = new MgzInfoBean();
                        info.setGCH(ojs.optString("gch"));
                        info.setLastestNum(ojs.optString("LastestNum"));
                        info.setLastYears(ojs.optString("LastYears"));
                        info.setPeriodName(ojs.optString("periodName"));
                        info.setCoverPic(ojs.optString("img"));
                        mqk2.add(info);
                    }
                    adapter2 = new MGZAdapter2(getActivity(), mqk2, RoomUtils.INSTANCE.getFOOTPRINT_TPYE(), "关注");
                    att_p1_rl2.setAdapter(adapter2);

                    // att_p1_rl2 gets its horizontal layout manager only here, after the adapter
                    // is set. It has none until the first successful reply, and each later reply
                    // replaces it.
                    LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity());
                    mLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
                    att_p1_rl2.setLayoutManager(mLayoutManager2);

                }
            } catch (Exception e) {
            }
        }
    };


    /**
     * Fetches the recommended-journal list for the third carousel. It sends no paging parameters,
     * so the sign covers only the op and the timestamp.
     */
    private void getlist4() {
        String time = System.currentTimeMillis() + "";
        Map<String, String> map = new HashMap<String, String>();
        map.put("op", "get_recommend_jurnal_list");
        map.put("timespan", time);
        map.put("sign", AppHelper.md5("get_recommend_jurnal_list" + time + "SIGN_SALT"));
        VolleyManager.requestVolley(map, "https://api.journals.example/webapi/articlehandler.ashx", 1, backlistener4, AppConfig.errorListener, AppConfig.requestQueue);
    }

    Response.Listener<String> backlistener4 = new Response.Listener<String>() {
        public void onResponse(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("success")) {
                    mqk3.clear();
                    JSONArray ja1 = jsonObject.getJSONArray("data");
                    for (int j = 0; j < ja1.length(); j++) {
                        JSONObject ojs = ja1.getJSONObject(j);
                        MgzInfoBean info = new MgzInfoBean();
                        info.setGCH(ojs.optString("gch"));
                        info.setLastestNum(ojs.optString("LastestNum"));
                        info.setLastYears(ojs.optString("LastYears"));
                        // Here the display name comes from MainTitle rather than from a
                        // period-name key.
                        info.setPeriodName(ojs.optString("MainTitle"));
                        info.setCoverPic(ojs.optString("img"));
                        mqk3.add(info);
                    }
                    adapter3 = new MGZAdapter2(getActivity(), mqk3, RoomUtils.INSTANCE.getFOOTPRINT_TPYE(), "关注");
                    att_p1_rl3.setAdapter(adapter3);

                    // As with the second carousel, the layout manager is installed only once data
                    // has arrived.
                    LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(getActivity());
                    mLayoutManager3.setOrientation(RecyclerView.HORIZONTAL);
                    att_p1_rl3.setLayoutManager(mLayoutManager3);

                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * This and the remaining overrides call super first and then report the lifecycle event to the
     * analytics tracker; none of them touch the carousels.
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
