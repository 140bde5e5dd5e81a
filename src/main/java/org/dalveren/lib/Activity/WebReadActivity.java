/*
 * Opens the page named by the "urladd" intent extra in a CustomActionWebView and keeps followed
 * links in that view. It also gives the text-selection action menu a single "添加到笔记" entry.
 * Choosing that entry starts AddNoticeActivity with this page's title as "title" and the second
 * string from the callback as "remark".
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;
import java.util.List;

import app.common.StringPairCallback;

import org.dalveren.lib.R;
import org.dalveren.lib.tools.CustomActionWebView;

public class WebReadActivity extends Activity{
	
	private CustomActionWebView webView;
	private String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_read);
		
		title = getIntent().getStringExtra("title");
		
		webView = (CustomActionWebView)findViewById(R.id.web_read_view);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(true);
		webSettings.setDomStorageEnabled(true);

		webView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Each link is loaded explicitly so that JSHookAop.loadUrl sees it too. Returning
				// true stops the WebView from handling the same navigation a second time.
				view.loadUrl(url);
				JSHookAop.loadUrl(view, url);
				return true;
			}
		});

		String url = getIntent().getStringExtra("urladd");
		webView.loadUrl(url);
		JSHookAop.loadUrl(webView, url);

		List<String> actions = new ArrayList<>();
		actions.add("添加到笔记");
		webView.setActionList(actions);
		webView.initActionMode();
		webView.setActionSelectListener(new StringPairCallback() {
			@Override
			public void onResult(String value1, String value2) {
				// Only the second callback string is passed on. The title is the field read in
				// onCreate, so every note carries the title this activity was opened with.
				Intent intent = new Intent(WebReadActivity.this, AddNoticeActivity.class);
				intent.putExtra("title", title);
				intent.putExtra("remark", value2);
				startActivity(intent);
			}
		});
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
	

}
