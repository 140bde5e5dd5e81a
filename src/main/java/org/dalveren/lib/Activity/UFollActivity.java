/*
 * Shows the user's saved custom searches and lets them add or open one. Each onResume resets to
 * page 1 and calls loadFollowList, which posts a signed request. responseListener then fills
 * followItems, binds or refreshes UFollListAdapter and toggles the empty image. The add button
 * opens UFDLGActivity, and a tap on a row opens SSRActivity with that entry's rules.
 */
package org.dalveren.lib.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.dalveren.lib.adapter.UFollListAdapter;

import org.dalveren.lib.beans.UFollBean;

import app.net.AppConfig;
import app.net.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

import com.android.volley.Response;

import app.common.AppHelper;

public class UFollActivity extends BasicActivity {

    private TextView titleView;
    private ImageView backButton;
    private ImageView addButton;
    private DropDownListView listView;
    private ArrayList<UFollBean> followItems;
    private ImageView emptyImage;

    /**
     * This is the page requested next; it is reset to 1 on each resume and raised by the bottom
     * listener.
     */
    private int pageIndex = 1;
    private UFollListAdapter listAdapter;
    private HashMap<String, String> queries;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ufoll;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also covers the return from UFDLGActivity after an entry is added.
        pageIndex = 1;
        loadFollowList();
    }

    @Override
    public void initViews() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));
        followItems = new ArrayList<UFollBean>();

        titleView = (TextView) findViewById(R.id.head2_txt);
        titleView.setText("定制追踪");

        backButton = (ImageView) findViewById(R.id.head2_left_img);
        backButton.setImageResource(R.drawable.btn_back_detail_normal);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        addButton = (ImageView) findViewById(R.id.head2_right_img);
        addButton.setVisibility(View.VISIBLE);
        addButton.setImageResource(R.drawable.biz_news_column_subscribe_add);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(UFollActivity.this, UFDLGActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        listView = (DropDownListView) findViewById(R.id.uf_list);
        listView.setOnBottomListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Moves to the next page before loading; the reply replaces followItems with that
                // page's rows.
                pageIndex++;
                loadFollowList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Colons in the rules become equals signs, so a:b becomes a=b, and the result is
                // passed as keystr together with typeid 1.
                String keyStr = followItems.get(position).getRules().replaceAll(":","=");
                Intent intent = new Intent(UFollActivity.this, SSRActivity.class);
                intent.putExtra("typeid", 1);
                intent.putExtra("keystr", keyStr);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });

        emptyImage = (ImageView) findViewById(R.id.nodataimg);
    }

    /**
     * 加载定制追踪的处理
     */
    private void loadFollowList() {
        // The dialog is dismissed at the start of responseListener.
        getLoadingDialog().show();
        String timeStr = System.currentTimeMillis() + "";
        queries = new HashMap<>();
        queries.put("op", "get_custom_made_list");
        queries.put("token", AppConfig.apptoken);
        queries.put("pageindex", pageIndex + "");
        // The page size 1000 also appears in the signed string and in the end-of-data check in
        // responseListener, so all three must change together.
        queries.put("pagesize", "1000");
        queries.put("timespan", timeStr);
        // The signed string is op, time, token and page index, then a literal that starts with the
        // page size. Page 2, for example, puts 2 directly before 1000.
        queries.put("sign", AppHelper.md5("get_custom_made_list" + timeStr + AppConfig.apptoken + pageIndex + "1000YOUR_SIGN_SALT"));
        HttpRequest.addRequest(queries, "https://api.library.example/webapi/userhandler.ashx", 1, responseListener, AppConfig.errorListener, AppConfig.requestQueue);
    }

    Response.Listener<String> responseListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String content) {
            // Dismissing before parsing closes the dialog even when the body is malformed.
            getLoadingDialog().dismiss();
            try {
                JSONObject json = new JSONObject(content);
                // The list is cleared only on success, so a failed response leaves the rows shown.
                if (json.getBoolean("success")) {
                    followItems.clear();
                    JSONArray dArray = json.getJSONArray("data");
                    for (int i = 0; i < dArray.length(); i++) {
                        JSONObject obj = dArray.getJSONObject(i);
                        UFollBean item = new UFollBean();
                        item.setID(obj.optString("ID"));
                        item.setCreateTime(obj.optString("CreateTime"));
                        item.setLink(obj.optString("Link"));
                        item.setRules(obj.optString("Rules"));
                        item.setShow(obj.optString("Show"));
                        item.setShowStr(obj.optString("ShowStr"));
                        item.setUserID(obj.optString("UserID"));
                        followItems.add(item);
                    }
                    // Page 1 creates and binds a new adapter over followItems; later pages only
                    // notify the adapter bound on an earlier page.
                    if (pageIndex == 1) {
                        listAdapter = new UFollListAdapter(UFollActivity.this, followItems);
                        listView.setAdapter(listAdapter);
                    } else {
                        listAdapter.notifyDataSetChanged();
                    }
                    // A page shorter than 1000 rows tells the list there is nothing more to load.
                    if (dArray.length() < 1000) {
                        listView.setHasMore(false);
                    }
                    listView.onBottomComplete();
                    // An empty list is hidden and the placeholder image is shown in its place.
                    if (followItems.size() == 0) {
                        emptyImage.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        emptyImage.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ex) {
            }
        }
    };

}
