/*
 * Shows a paged list of site messages fetched from a web handler, ten per page. loadMessages sends
 * a signed request for the current pageIndex, and the shared listener parses the JSON reply into
 * MsgBean objects appended to messages. On page one the listener builds the adapter; on later
 * pages it only notifies it. The list's bottom callback advances pageIndex before loading, and
 * tapping a row opens WebInfoActivity with that message's detail URL.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.adapter.MessageAdapter;

import org.dalveren.lib.beans.MsgBean;

import app.net.AppConfig;
import app.net.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.common.AppHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

import com.android.volley.Response;

public class MsgListActivity extends Activity {
    private TextView titleView;
    private ImageView backButton;
    private DropDownListView listView;
    private MessageAdapter adapter;
    private ImageView noDataImage;
    /**
     * Starts at 1. The listener treats the value 1 as the first page and builds a fresh adapter
     * when it sees it.
     */
    private int pageIndex=1;

    private ArrayList<MsgBean> messages;
    /**
     * Sends one page request. The sign is an md5 of op, timestamp, page index, page size and key
     * joined in that order, so it must change whenever any of those sent values change.
     */
    private void loadMessages()
    {
        String t1 = System.currentTimeMillis() + "";
        Map<String,String> map=new HashMap<>();
        map.put("op","get_setmessage_list");
        map.put("pageindex",pageIndex+"");
        map.put("pagesize","10");
        map.put("timespan",t1);
        // The numbers are appended as text because the left side is already a String. At page 2
        // the string contains "2" then "10", not the sum 12.
        String sign = AppHelper.md5("get_setmessage_list" + t1 +pageIndex + 10 + "YOUR_APP_KEY");
        map.put("sign",sign);
        HttpRequest.addRequest(map,"https://napi.library.example/webapi/newshandler.ashx",1,listener,AppConfig.errorListener,AppConfig.requestQueue);
    }

    /**
     * Runs for every page response and appends to the same messages list that the adapter reads.
     * Any parse exception is caught with no UI change, and a reply whose success is false changes
     * nothing.
     */
    Response.Listener<String> listener = new Response.Listener<String>() {
        @Override
        public void onResponse(String result) {
            JSONObject jo;
            try {
                jo = new JSONObject(result);
                if (jo.getBoolean("success")) {
                    JSONArray ja = jo.getJSONArray("data");
                    // optString yields an empty string for a missing key, so a row with absent
                    // fields is still added.
                    for (int i = 0; i < ja.length(); ++i) {
                        JSONObject jo2=ja.getJSONObject(i);
                        MsgBean dto = new MsgBean();
                        dto.setId(jo2.optString("Id"));
                        dto.setMainTitle(jo2.optString("MainTitle"));
                        dto.setSubTitle(jo2.optString("SubTitle"));
                        dto.setSource(jo2.optString("Source"));
                        dto.setCreatedate(jo2.optString("Createdate"));
                        dto.setSortID(jo2.optString("SortID"));
                        dto.setPicpath(jo2.optString("Picpath"));
                        dto.setDetailUrl(jo2.optString("DetailUrl"));

                        messages.add(dto);
                    }
                    // The adapter wraps messages itself, so later pages only need a change
                    // notification after appending.
                    if (pageIndex == 1) {
                        adapter = new MessageAdapter(MsgListActivity.this, messages);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    // A short page marks the end. For example, 7 rows means no more pages, while
                    // exactly 10 rows allows another bottom load.
                    if (ja.length() < 10) {
                        listView.setHasMore(false);
                    } else {
                        listView.setHasMore(true);
                    }
                    listView.onBottomComplete();
                    // Counts all pages loaded so far, so the empty image appears only when nothing
                    // has ever loaded.
                    if (messages.size() == 0) {
                        noDataImage.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        noDataImage.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                }

            } catch (Exception e) {
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        //初始化标题
        titleView=findViewById(R.id.head2_txt);
        titleView.setText("站内消息");
        backButton = findViewById(R.id.head2_left_img);
        backButton.setImageResource(R.drawable.btn_back_detail_normal);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                MsgListActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Must exist before the first loadMessages call below, because the listener appends to it.
        messages = new ArrayList<>();
        listView = (DropDownListView) findViewById(R.id.msglist);
        noDataImage = (ImageView) findViewById(R.id.nodataimg);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent myintent = new Intent(MsgListActivity.this, WebInfoActivity.class);
                // position indexes messages directly, which works because the adapter shows that
                // same list in the same order.
                myintent.putExtra("urladd", messages.get(position).getDetailUrl());
                MsgListActivity.this.startActivity(myintent);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        listView.setOnBottomListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Incremented before the request so that the listener sees a value above 1 and
                // appends instead of rebuilding.
                pageIndex++;
                loadMessages();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        loadMessages();
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent to the push tracking helper in addition to the normal handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
