/*
 * Shows a single web page or an HTML fragment in a WebView, with JavaScript and DOM storage on and
 * the page scaled to fit the screen width. The extras decide which content is loaded.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.WebInfoBinding;

/**
 * Shows a web page: the "urladd" URL, or with "type" 1/2 the HTML of "contents"; "title" is the
 * screen title.
 */
public class WebInfoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebInfoBinding binding = WebInfoBinding.inflate(getLayoutInflater(), null, false);
		setContentView(binding.getRoot());
		setTitle(getIntent().getStringExtra("title"));

		WebView webView = binding.webinfo;
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// another app.
		webView.setWebViewClient(new WebViewClient());

		String contents = getIntent().getStringExtra("contents");
		// Any nonzero type with non-null contents is shown as HTML. If type is set but contents is
		// missing, the URL is loaded instead.
		if (getIntent().getIntExtra("type", 0) != 0 && contents != null) {
			webView.loadDataWithBaseURL(null, contents, "text/html", "utf-8", null);
		} else {
			webView.loadUrl(getIntent().getStringExtra("urladd"));
		}
	}
}
