/*
 * Shows the detail of one news item. initViews reads a serialized NewsBean from the "info" bundle
 * extra under the key "item". If the bean's id is not empty, it requests the full article. The
 * response fills the title, source and date views and loads the HTML body into a WebView. The
 * share button uses the bean passed in, not the fetched data.
 */
package org.dalveren.lib.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.AppHelper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.jaeger.library.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.net.AppConfig;

import app.net.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.NewsBean;

import com.android.volley.Response;

/**
 * 功    能: 新闻/动态  详情
 */
public class NewsInfoActivity extends BasicActivity {

    private TextView titleView;
    private ImageView backButton;
    private ImageView shareButton;

    private TextView mainTitleView, sourceView, dateView;
    private WebView contentView;

    private NewsBean newsBean;
    private String newsId = "";
    /**
     * Runs only on a successful response. Any exception, such as a missing "data" object, is
     * dropped and the views keep their layout contents.
     */
    Response.Listener<String> responseCallback = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject object = new JSONObject(response);
                boolean out = object.getBoolean("success");
                if (out) {
                    JSONObject itemJson = object.getJSONObject("data");
                    mainTitleView.setText(itemJson.optString("MainTitle"));
                    // The source text is prefixed with a Chinese "Source:" label.
                    sourceView.setText("来源： "+ itemJson.optString("Source"));
                    dateView.setText(itemJson.optString("Createdate"));
                    String lngText = itemJson.optString("Contents");
                    // The same HTML is loaded twice. The second call hands the page, with the same
                    // MIME type, to the analytics JavaScript bridge hook.
                    contentView.loadData(lngText,"text/html; charset=UTF-8", null);
                    JSHookAop.loadData(contentView, lngText, "text/html; charset=UTF-8", null);
                }
            } catch (Exception ex) {
            }
        }
    };

    /**
     * Unlike the user-specific requests, this sign includes no token. It is the MD5 of op +
     * timespan + id + the fixed key. For id "7" and timespan "123", the hashed text is
     * get_news_detail1237 followed by the key.
     */
    private void requestNewsDetail() {
        String timespan = "" + System.currentTimeMillis();

        Map params = new HashMap();
        params.put("op","get_news_detail");
        params.put("id", newsId);
        params.put("timespan",timespan);

        String sign = AppHelper.md5("get_news_detail" + timespan + newsId + "YOUR_APP_KEY");
        params.put("sign", sign);

        //进行请求
        HttpRequest.addRequest(params, "https://api.library.example/webapi/newshandler.ashx", 1, responseCallback, AppConfig.errorListener, AppConfig.requestQueue);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_info;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.main_red));

        titleView = (TextView) findViewById(R.id.head2_txt);
        titleView.setText("");

        backButton = (ImageView)findViewById(R.id.head2_left_img);
        backButton.setImageResource(R.drawable.btn_back_detail_normal);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        shareButton = (ImageView)findViewById(R.id.head2_right_img);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setImageResource(R.drawable.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The share dialog gets the title and detail URL from the bean that launched this
                // screen. The customize callback leaves the share parameters unchanged.
                AppHelper.showShareDialog(NewsInfoActivity.this, newsBean.getMainTitle(), newsBean.getDetailUrl(), new ShareContentCustomizeCallback() {
                    @Override
                    public void onShare(Platform platform, Platform.ShareParams shareParams) {
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mainTitleView = (TextView) findViewById(R.id.newsinfo_txt1);
        sourceView = (TextView) findViewById(R.id.newsinfo_txt2);
        dateView = (TextView) findViewById(R.id.newsinfo_txt3);
        contentView = (WebView) findViewById(R.id.newsinfo_txt4);
        contentView.getSettings().setDefaultTextEncodingName("UTF -8");

        Intent intent = this.getIntent();
        // The launching intent must carry the "info" bundle holding a NewsBean under "item".
        // getBundleExtra returns null without it, and the next line would then throw.
        Bundle bundle = intent.getBundleExtra("info");
        newsBean = (NewsBean) bundle.getSerializable("item");

        newsId = newsBean.getId();
        // An empty id skips the request, so the page keeps the blank layout text.
        if (!newsId.equals("")) {
            requestNewsDetail();
        }

    }

}
