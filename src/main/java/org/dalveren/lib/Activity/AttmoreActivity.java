/*
 * Shows a paged three-column staggered grid of magazines fetched from one of three web operations,
 * chosen by the "type" intent extra: 1 is search, 2 is newest, 3 is recommended, and the default
 * is 1. requestCurrentPage sets loading and sends the request for the current pageIndex. The
 * matching callback parses the JSON data array into MgzInfoBean objects in the magazines list,
 * builds the adapter on page 1 and only refreshes it on later pages, and clears hasMore when
 * paging ends. The scroll listener raises pageIndex and asks again. Each request carries an MD5
 * sign over the operation name, the timestamp and its parameters in a fixed order.
 */
package org.dalveren.lib.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.adapter.MagazineGridAdapter;

import app.common.AppHelper;

import app.net.AppConfig;
import app.net.HttpRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.MgzInfoBean;

public class AttmoreActivity extends BasicActivity {
	private TextView titleText;
	private ImageView backButton;

	/**
	 * Shared by every page: page 1 clears it, later pages append to it, and the adapter is built
	 * over this same list.
	 */
	private ArrayList<MgzInfoBean> magazines;
	private MagazineGridAdapter magazineAdapter;
	private RecyclerView recyclerView;
	/**
	 * 1-based page number sent as pageindex, raised by the scroll listener before the next
	 * request.
	 */
	private int pageIndex = 1;
	/**
	 * Cleared when a page has fewer than 18 rows or the list is the recommended one; once false,
	 * scrolling never requests again.
	 */
	private Boolean hasMore = true;
	/**
	 * Set by requestCurrentPage and reset at the start of every callback and in pageErrorListener,
	 * so the scroll listener never queues a second request while one is pending.
	 */
	private boolean loading = false;

	private int listType = 1; // 列表类型 1-搜索 2-最新 3-推荐

	@Override
	public int getLayoutId() {
		return R.layout.activity_attmore;
	}

	@Override
	public void initViews(){
		com.jaeger.library.StatusBarUtil.setColor(this, this.getResources().getColor(R.color.main_red));

		titleText = (TextView) findViewById(R.id.head2_txt);
		titleText.setText("");

		backButton = (ImageView) findViewById(R.id.head2_left_img);
		backButton.setImageResource(R.drawable.btn_back_detail_normal);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View arg0) {
				AttmoreActivity.this.finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
			}
		});

		// Values other than 1, 2 or 3 match no case in requestCurrentPage, so no request is sent
		// and loading stays true.
		listType = getIntent().getIntExtra("type",1);

		magazines = new ArrayList<MgzInfoBean>();
		recyclerView = (RecyclerView) findViewById(R.id.res_list);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

				// A stopped scroll that can't go further down loads the next page. No new page is
				// requested while a reply is still pending.
				if (hasMore && !loading && !recyclerView.canScrollVertically(1)){
					pageIndex += 1;

					requestCurrentPage();
				}
			}
		});

		// Initial request, for page 1.
		requestCurrentPage();
	}

	private void requestJournalSearch() {
		// Sent both as a parameter and inside the sign, so both carry the same millisecond value.
		String timespan = "" + System.currentTimeMillis();

		// The sign hashes the values in a fixed order: operation, timespan, the "1" flag,
		// pageindex, then pagesize. For page 2 at timestamp T, the hashed string is
		// journal_search, T, 1, 2 and 18 joined, followed by the suffix.
		Map<String, String> params = new HashMap<String, String>();
		params.put("op","journal_search");
		params.put("intHadZhiBiao","1");
		params.put("pageindex","" + pageIndex);
		params.put("pagesize","18");
		params.put("timespan",timespan);
		// the page size is followed by the signing salt
		params.put("sign",AppHelper.md5("journal_search" + timespan + "1" + pageIndex + "18YOUR_SIGN_SALT"));

		HttpRequest.addRequest(
				params,
				"https://api.library.example/webapi/searchhandler.ashx",
				1,
				journalSearchCallback,
				pageErrorListener,
				AppConfig.requestQueue);
	}

	private void requestNewJournals() {
		String timespan = "" + System.currentTimeMillis();

		Map<String, String> params = new HashMap<String, String>();
		params.put("op","get_journal_new");
		params.put("pageindex",""+pageIndex);
		params.put("pagesize","18");
		params.put("timespan",timespan);
		// Same scheme as the search but without the flag. For page 3 the hashed string is
		// get_journal_new, the timestamp, 3 and 18 joined, followed by the suffix.
		params.put("sign",AppHelper.md5("get_journal_new" + timespan + pageIndex + "18YOUR_SIGN_SALT"));

		HttpRequest.addRequest(
				params,
				"https://api.library.example/webapi/articlehandler.ashx",
				1,
				journalListCallback,
				pageErrorListener,
				AppConfig.requestQueue);
	}

	/**
	 * Sends no page parameters, so one reply holds the whole list, and its sign covers only the
	 * operation name and the timestamp.
	 */
	private void requestRecommendJournals() {
		String timespan = "" + System.currentTimeMillis();

		Map<String, String> params = new HashMap<String, String>();
		params.put("op","get_recommend_jurnal_list");
		params.put("timespan",timespan);
		params.put("sign",AppHelper.md5("get_recommend_jurnal_list" + timespan + "YOUR_SIGN_SALT"));

		HttpRequest.addRequest(
				params,
				"https://api.library.example/webapi/articlehandler.ashx",
				1,
				recommendCallback,
				pageErrorListener,
				AppConfig.requestQueue);
	}

	/**
	 * Shared by all three requests. It clears loading so scrolling can try again, then passes the
	 * error to the app-wide AppConfig.errorListener.
	 */
	private final Response.ErrorListener pageErrorListener = new Response.ErrorListener() {
		@Override
		public void onErrorResponse(VolleyError error) {
			loading = false;
			AppConfig.errorListener.onErrorResponse(error);
		}
	};

	private void requestCurrentPage() {
		// Set before the request is queued so scroll events during the request can't queue
		// another.
		loading = true;
		switch (listType){
			case 1: // 搜索
				requestJournalSearch();
				break;
			case 2: // 最新
				requestNewJournals();
				break;
			case 3: // 推荐
				requestRecommendJournals();
				break;
		}
	}

	/**
	 * Parses search results, whose keys are capitalised (GCH, PeriodName, CoverPic) and include
	 * extra details such as publisher and ISSN. A reply with success false leaves the list
	 * unchanged, as does one that fails to parse.
	 */
	Response.Listener<String> journalSearchCallback = new Response.Listener<String>() {
		@Override
		public void onResponse(String res) {
			// Cleared before parsing so even a malformed reply lets paging continue.
			loading = false;
			try {
				JSONObject obj = new JSONObject(res);
				if (obj.getBoolean("success")) {
					// Page 1 replaces what earlier loads left; later pages append.
					if (pageIndex == 1) {
						magazines.clear();
					}

					JSONArray data = obj.getJSONArray("data");
					for (int i = 0;i < data.length();i++) {
						JSONObject mgz = data.getJSONObject(i);

						MgzInfoBean bean = new MgzInfoBean();
						// optString gives an empty string for a missing key, so an absent field
						// leaves a blank value instead of failing the row.
						bean.setGCH(mgz.optString("GCH"));
						bean.setGCH5(mgz.optString("GCH5"));
						bean.setLastestNum(mgz.optString("LastestNum"));
						bean.setLastYears(mgz.optString("LastYears"));
						bean.setPeriodName(mgz.optString("PeriodName"));
						bean.setEPName(mgz.optString("EPName"));
						bean.setBriefIntroduction(mgz.optString("BriefIntroduction"));
						bean.setPublisher(mgz.optString("Publisher"));
						bean.setPubCycle(mgz.optString("PubCycle"));
						bean.setCNNo(mgz.optString("CNNo"));
						bean.setISSN(mgz.optString("ISSN"));
						bean.setCoverPic(mgz.optString("CoverPic"));

						magazines.add(bean);
					}

					// Page 1 builds a new adapter and layout manager over magazines; later pages
					// only notify the adapter created for page 1.
					if (pageIndex == 1) {
						magazineAdapter = new MagazineGridAdapter(AttmoreActivity.this, magazines);
						recyclerView.setAdapter(magazineAdapter);
						StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
								3,
								StaggeredGridLayoutManager.VERTICAL);
						recyclerView.setLayoutManager(layoutManager);
					} else {
						magazineAdapter.notifyDataSetChanged();
					}

					// A page shorter than the page size of 18 ends the list: replies of 18, 18 and
					// then 7 rows stop paging after page 3.
					if (data.length() < 18 || listType == 3) {
						hasMore = false;
					}
				}
			} catch (Exception ex) {
				// malformed responses are ignored
			}
		}
	};

	/**
	 * Recommended list, sent as one unpaged reply that always replaces the whole list and builds a
	 * new adapter. It reads gch, MainTitle and img, and stores MainTitle as the period name.
	 */
	Response.Listener<String> recommendCallback = new Response.Listener<String>() {
		@Override
		public void onResponse(String res) {
			loading = false;
			try {
				JSONObject obj = new JSONObject(res);
				if (obj.getBoolean("success")) {
					magazines.clear();

					JSONArray data = obj.getJSONArray("data");
					for (int i = 0;i < data.length();i++) {
						JSONObject mgz = data.getJSONObject(i);

						MgzInfoBean bean = new MgzInfoBean();
						bean.setGCH(mgz.optString("gch"));
						bean.setLastestNum(mgz.optString("LastestNum"));
						bean.setLastYears(mgz.optString("LastYears"));
						bean.setPeriodName(mgz.optString("MainTitle"));
						bean.setCoverPic(mgz.optString("img"));

						magazines.add(bean);
					}

					magazineAdapter = new MagazineGridAdapter(AttmoreActivity.this, magazines);
					recyclerView.setAdapter(magazineAdapter);
					StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
							3,
							StaggeredGridLayoutManager.VERTICAL);
					recyclerView.setLayoutManager(layoutManager);

					// Ends paging, so the scroll listener never requests again for this list.
					hasMore = false;
				}
			} catch (Exception ex) {
				// malformed responses are ignored
			}
		}
	};

	/**
	 * Newest-journals reply, paged like the search but read from the lowercase gch, periodName and
	 * img keys, with only five fields filled.
	 */
	Response.Listener<String> journalListCallback = new Response.Listener<String>() {
		@Override
		public void onResponse(String res) {
			loading = false;
			try {
				JSONObject obj = new JSONObject(res);
				if (obj.getBoolean("success")) {
					if (pageIndex == 1) {
						magazines.clear();
					}

					JSONArray data = obj.getJSONArray("data");

					for (int i = 0;i < data.length();i++) {
						JSONObject mgz = data.getJSONObject(i);

						MgzInfoBean bean = new MgzInfoBean();
						bean.setGCH(mgz.optString("gch"));
						bean.setLastestNum(mgz.optString("LastestNum"));
						bean.setLastYears(mgz.optString("LastYears"));
						bean.setPeriodName(mgz.optString("periodName"));
						bean.setCoverPic(mgz.optString("img"));

						magazines.add(bean);
					}

					if (pageIndex == 1) {
						magazineAdapter = new MagazineGridAdapter(AttmoreActivity.this, magazines);
						recyclerView.setAdapter(magazineAdapter);
						StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
								3,
								StaggeredGridLayoutManager.VERTICAL);
						recyclerView.setLayoutManager(layoutManager);
					} else {
						magazineAdapter.notifyDataSetChanged();
					}

					if (data.length() < 18 || listType == 3) {
						hasMore = false;
					}
				}
			} catch (Exception ex) {
				// malformed responses are ignored
			}
		}
	};
}
