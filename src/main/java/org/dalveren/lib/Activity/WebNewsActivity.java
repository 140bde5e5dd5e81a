/*
 * Shows one news article in a WebView under a header bar titled from the "title" extra, with a
 * back button that finishes the activity and a share button that opens the app's share dialog. A
 * NewsBean read from the launching intent supplies the first URL loaded and the title and URL
 * passed to sharing. Each tapped link goes through openFileLink: links under /upload/files/ go to
 * an external viewer through ACTION_VIEW, and other links load in the same WebView. Each load is
 * also passed to JSHookAop.loadUrl.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.jaeger.library.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.common.AppHelper;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.NewsBean;

public class WebNewsActivity extends Activity {
	private WebView webView;
	private ImageView backButton;
	private ImageView shareButton;
	private TextView titleView;
	private NewsBean newsBean;
	
	/**
	 * 将 /upload/files/ 下的文件链接交给外部应用打开
	 * @param url 链接地址
	 * @return 已交给外部应用时返回 false，否则返回 true
	 */
	private boolean openFileLink(String url){
		if(url.indexOf("/upload/files/")>1){
			Intent intent1=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
			startActivity(intent1);
			return false;
		}
		return true;
	}
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_web_news);
	StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));
	titleView = (TextView)findViewById(R.id.head2_txt);
	titleView.setText(getIntent().getStringExtra("title"));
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
	
	shareButton = (ImageView) findViewById(R.id.head2_right_img);
	shareButton.setVisibility(View.VISIBLE);
	shareButton.setImageResource(R.drawable.share);
	shareButton.setOnClickListener(new View.OnClickListener() {
		
		@Override
		@SensorsDataInstrumented
		public void onClick(View v) {
			// newsBean is read when the button is clicked, not when the listener is set, so its
			// assignment further down in onCreate has already run.
			AppHelper.showShareDialog(WebNewsActivity.this, newsBean.getMainTitle(), newsBean.getDetailUrl(), new ShareContentCustomizeCallback() {
				@Override
				public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

				}
			});
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	});
	
	// The intent must carry a Bundle under "info". If that Bundle is absent, getBundleExtra
	// returns null and this line throws.
	newsBean = (NewsBean)getIntent().getBundleExtra("info").getSerializable("item");
	
	webView = (WebView)findViewById(R.id.webinfo);
	WebSettings webSettings = webView.getSettings();
	webSettings.setJavaScriptEnabled(true);
	webSettings.setUseWideViewPort(true);
	webSettings.setLoadWithOverviewMode(true);
	webSettings.setSupportZoom(true);
	webSettings.setBuiltInZoomControls(true);
	webSettings.setDisplayZoomControls(false);
	webView.setWebViewClient(new WebViewClient(){
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Because this method always returns true, the WebView never navigates by itself, so
			// this branch is the only way a tapped link loads in the page.
			if(openFileLink(url)) {
				view.loadUrl(url);
				JSHookAop.loadUrl(view, url);
			}
			return true;
		}
	});
	// The first page is loaded directly and is not checked by openFileLink.
	String url = newsBean.getDetailUrl();
	webView.loadUrl(url);
	JSHookAop.loadUrl(webView, url);
}

@Override
@SensorsDataInstrumented
protected void onNewIntent(Intent intent) {
	super.onNewIntent(intent);
	PushAutoTrackHelper.onNewIntent(this, intent);
}
	
}
