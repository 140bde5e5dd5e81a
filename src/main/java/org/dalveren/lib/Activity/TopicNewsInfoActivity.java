/*
 * Shows one topic news item whose id comes from the "ID" extra. initViews wires the header and
 * content views and calls loadNewsDetail unless the id is empty. That method posts a signed
 * "get_topics_dynamic_detail" request, and detailCallback fills in the title, author, source,
 * creation time and HTML body from the reply. Until a successful reply arrives, the fields keep
 * whatever the layout gives them.
 */
package org.dalveren.lib.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.common.AppHelper;

import app.net.AppConfig;
import app.net.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.dalveren.lib.R;

import com.android.volley.Response;

public class TopicNewsInfoActivity extends BasicActivity {

    private TextView headTitle, titleText, sourceText, createTimeText, authorText;
    private WebView contentWeb;
    private ImageView backImage;

    private String newsId = "";

    /**
     * Only a reply with "success" true changes the screen; a false reply or any exception leaves
     * every field as it was and shows no message.
     */
    Response.Listener<String> detailCallback = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject json = new JSONObject(response);
                if (json.getBoolean("success")) {
                    JSONObject news = json.getJSONObject("data");
                    titleText.setText(news.optString("Title"));
                    // Author and source get fixed Chinese label prefixes, while title and time are
                    // shown as received.
                    authorText.setText("作者： " + news.optString("Author"));
                    sourceText.setText("来源： " + news.optString("Source"));
                    createTimeText.setText(news.optString("CreateTime"));
                    WebView webView = contentWeb;
                    String dataString = news.optString("Content");
                    // The charset in the MIME type tells the WebView to decode the HTML text as
                    // UTF-8.
                    String mimeType = "text/html; charset=UTF-8";
                    // 正常执行逻辑
                    webView.loadData(dataString, mimeType, null);
                    // 神策采集数据，需在此插入代码
                    JSHookAop.loadData(webView, dataString, mimeType, null);
                }
            } catch (Exception e) {
            }
        }
    };

    private void loadNewsDetail() {
        String time = System.currentTimeMillis() + "";
        // A local map here, so this request does not touch the params field used by other screens.
        Map<String, String> params = new HashMap<String, String>();
        params.put("op", "get_topics_dynamic_detail");
        params.put("id", newsId);
        params.put("timespan", time);
        // MD5 of operation name, timestamp and id, then the fixed suffix, joined with no
        // separators; unlike the registration requests it has no "1" code. For id "12" and time T
        // the input is "get_topics_dynamic_detail" + T + "12" + suffix.
        String signature = AppHelper.md5("get_topics_dynamic_detail" + time + newsId + "YOUR_SIGN_SECRET");
        params.put("sign", signature);

        HttpRequest.addRequest(params, "https://api.example/webapi/topicshandler.ashx", 1, detailCallback, AppConfig.errorListener, AppConfig.requestQueue);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topicnews_info;
    }

    @Override
    public void initViews() {
        headTitle = (TextView) findViewById(R.id.head2_txt);
        // The header title is cleared; the item's own title goes into titleText instead.
        headTitle.setText("");
        backImage = (ImageView) findViewById(R.id.head2_left_img);
        backImage.setImageResource(R.drawable.btn_back_detail_normal);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TopicNewsInfoActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        titleText = (TextView) findViewById(R.id.newsinfo_txt1);
        sourceText = (TextView) findViewById(R.id.newsinfo_txt2);
        createTimeText = (TextView) findViewById(R.id.newsinfo_txt3);
        contentWeb = (WebView) findViewById(R.id.newsinfo_txt4);
        authorText = (TextView) findViewById(R.id.newsinfo_txt5);
        contentWeb.getSettings().setDefaultTextEncodingName("UTF -8");
        newsId = getIntent().getStringExtra("ID");
        // An empty id sends no request, so the screen stays empty.
        if (!newsId.equals("")) {
            loadNewsDetail();
        }
    }
}
