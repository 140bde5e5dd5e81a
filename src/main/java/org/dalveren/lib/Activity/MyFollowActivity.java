/*
 * Shows the signed-in user's followed publications as a list. initViews binds the header, list and
 * empty-state image, then sends one signed request. The response handler parses the "data" array
 * into MgzInfoBean objects in followList, attaches a new adapter, and shows either the list or the
 * empty image. Tapping a row opens one of two detail screens, depending on that row's type.
 * followList is shared by the parser and the click handler, and the tapped position indexes it
 * directly.
 */
package org.dalveren.lib.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.adapter.MagazineFollowAdapter;

import app.common.AppHelper;

import app.net.AppConfig;

import app.net.HttpRequest;

import constant.AttentionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.MgzInfoBean;
import org.dalveren.lib.tools.DropDownListView;

import com.android.volley.Response;

/**
 * 功    能 我的订阅
 */

public final class MyFollowActivity extends BasicActivity {
	
	private DropDownListView listView;
	private ArrayList<MgzInfoBean> followList;

	private TextView titleView;
	private ImageView backButton;
	private ImageView emptyImage;
	private MagazineFollowAdapter adapter;
	/**
	 * Created as a field initializer, so it already exists when initViews calls requestFollowList.
	 * It sends each response to the static handler along with this activity.
	 */
	private Response.Listener<String> responseCallback = response -> onFollowListResponse(MyFollowActivity.this, response);

	/**
	 * If "success" is false, nothing changes. Any parse or view exception is caught and dropped,
	 * so whatever was shown before stays on screen. The list is cleared before it is refilled, so
	 * a repeated response replaces rows instead of duplicating them.
	 */
	private static final void onFollowListResponse(MyFollowActivity activity, String response) {
		try {
			JSONObject all = new JSONObject(response);
			if (all.getBoolean("success")) {
				ArrayList<MgzInfoBean> list = activity.followList;
				list.clear();
				JSONArray ja = all.getJSONArray("data");
				int i = 0;

				for(int length = ja.length(); i < length; ++i) {
					JSONObject jo = ja.getJSONObject(i);
					MgzInfoBean mgb = new MgzInfoBean();
					// optInt yields 0 when "type" is missing or not numeric, so such rows store
					// "0" and onItemClick sends them to the periodical screen.
					mgb.setType(String.valueOf(jo.optInt("type")));
					mgb.setPress(jo.optString("press"));
					mgb.setWriter(jo.optString("writer"));
					mgb.setGCH(jo.optString("GCH"));
					mgb.setId(jo.optString("ID"));
					mgb.setType(String.valueOf(jo.optInt("type")));
					mgb.setGCH5(jo.optString("GCH5"));
					mgb.setLastestNum(jo.optString("LastestNum"));
					mgb.setLastYears(jo.optString("LastYears"));
					// The period name comes from the "Title" key, and the cover picture below
					// comes from "imgUrl".
					mgb.setPeriodName(jo.optString("Title"));
					mgb.setEPName(jo.optString("EPName"));
					mgb.setBriefIntroduction(jo.optString("BriefIntroduction"));
					mgb.setPublisher(jo.optString("Publisher"));
					mgb.setPubCycle(jo.optString("PubCycle"));
					mgb.setCNNo(jo.optString("CNNo"));
					mgb.setISSN(jo.optString("ISSN"));
					mgb.setCoverPic(jo.optString("imgUrl"));
					mgb.setFirstClass(jo.optString("FirstClass"));
					mgb.setSmallClass(jo.optString("SmallClass"));
					mgb.setLngCollectIDs(jo.optString("lngcollectids"));
					mgb.setLngCollectIDs(jo.optString("LngRangeID"));
					mgb.setIntHadZhiBiao(jo.optString("IntHadZhiBiao"));
					mgb.setPostCode(jo.optString("PostCode"));
					ArrayList<MgzInfoBean> item = activity.followList;
					item.add(mgb);
				}

				// A new adapter is built on every successful response, with edit mode switched on
				// straight after.
				activity.adapter = new MagazineFollowAdapter(activity, activity.followList,0);
				MagazineFollowAdapter adapter = activity.adapter;
				adapter.setEditMode(true);

				DropDownListView listView = activity.listView;
				listView.setAdapter(activity.adapter);

				listView = activity.listView;
				// The whole list arrives in one response, so paging is turned off and the
				// bottom-loading state is closed.
				listView.setHasMore(false);

				listView = activity.listView;
				listView.onBottomComplete();

				list = activity.followList;
				// With zero rows the empty image replaces the list. Otherwise the list is shown
				// and the image is hidden.
				if (list.size() == 0) {
					ImageView empty = activity.emptyImage;
					empty.setVisibility(View.VISIBLE);

					listView = activity.listView;
					listView.setVisibility(View.GONE);
				} else {
					ImageView empty = activity.emptyImage;
					empty.setVisibility(View.GONE);

					listView = activity.listView;
					listView.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception ex) {

		}

	}

	/**
	 * The sign is the MD5 of op + timespan + token + a fixed key, in that order. For timespan
	 * "123" and token "t", the hashed text is get_user_follow_list123t followed by the key.
	 */
	private void requestFollowList() {
		String  timespan = "" + System.currentTimeMillis();

		Map params = new HashMap();
		params.put("op","get_user_follow_list");
		String apptoken = AppConfig.apptoken;
		params.put("token",apptoken);
		params.put("timespan",timespan);

		String sign = AppHelper.md5("get_user_follow_list" + timespan + AppConfig.apptoken + "YOUR_APP_KEY");
		params.put("sign", sign);
		
		HttpRequest.addRequest(params, "https://api.library.example/webapi/collecthandler.ashx", 1, responseCallback, AppConfig.errorListener, AppConfig.requestQueue);
	}

	@SensorsDataInstrumented
	private static final void onBackClick(MyFollowActivity activity, View view) {
		activity.finish();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * A type of "1" opens the foreign-book detail screen with the row's GCH. Any other type opens
	 * the periodical screen with GCH and language type. The position must be a valid index into
	 * followList.
	 */
	@SensorsDataInstrumented
	private static final void onItemClick(MyFollowActivity activity, AdapterView adapterView, View view, int position, long id) {
		ArrayList<MgzInfoBean> item = activity.followList;
		if ("1".equals(item.get(position).getType())) {
			ForeignBooksDetailActivity.launcher.start(activity,AttentionType.attention, activity.followList.get(position).getGCH());
		} else {
			NewPeriodicalActivity.Companion.launch(activity,AttentionType.attention, activity.followList.get(position).getGCH(), activity.followList.get(position).getLanguageType());
		}
		SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_follow;
	}

	@Override
	public void initViews() {
		StatusBarUtil.setColor(this, this.getResources().getColor(R.color.main_red));
		// Created before the request is sent, because the response handler clears and fills this
		// list.
		this.followList = new ArrayList<>();

		titleView = findViewById(R.id.head2_txt);
    	if (titleView != null) {
			titleView.setText("我的订阅");
		}

    	backButton = findViewById(R.id.head2_left_img);
		if (backButton != null) {
			backButton.setImageResource(R.drawable.btn_back_detail_normal);
		} if (backButton != null) {
			backButton.setOnClickListener(view -> onBackClick(MyFollowActivity.this, view));
		}

		listView = findViewById(R.id.search_list);
		if (listView != null) {
			listView.setOnItemClickListener((adapterView, view, i, l)-> onItemClick(MyFollowActivity.this, adapterView, view, i, l));
		}

		emptyImage = findViewById(R.id.nodataimg);

		// Sent last, because the response handler uses listView and emptyImage, which must already
		// be bound.
		requestFollowList();
	}

}
