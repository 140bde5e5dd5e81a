/*
 * Fetches a list of news items from the web API and plays them as a slideshow, one page per item,
 * then closes the screen. The reply to getNews is parsed into NewsBean objects, and setpage builds
 * the pages, adds one empty final page and starts a timer. Each timer tick moves the pager forward
 * one page, and reaching the final page finishes the activity and stops the timer.
 */
package org.dalveren.lib.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.Frames.PN1Fragment;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.NewsBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import app.common.AppHelper;

public class PageNewsActivity extends BasicActivity {

    private ViewPager news_vps;
    private  ArrayList<Fragment> mFragment;
    private ArrayList<NewsBean> newsBeans;
    private Timer timer;

    /**
     * Built on the main thread, so messages sent from the timer's background thread are handled
     * here on the UI thread, where the pager may be changed; code 1 moves one page forward.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                int currentItem = news_vps.getCurrentItem();
                news_vps.setCurrentItem(currentItem + 1);
            }
        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_news);
        news_vps=findViewById(R.id.news_vps);
        mFragment=new ArrayList<>();
        newsBeans=new ArrayList<>();
        getNews();
    }
    /**
     * One PN1Fragment per loaded item, in list order, then a final fragment with f set to 1 and no
     * item, which sits at index newsBeans.size().
     */
    private void setpage(){
        for (int i=0;i<newsBeans.size();i++){
            PN1Fragment fragment=new PN1Fragment();
            fragment.mb=newsBeans.get(i);
            mFragment.add(fragment);
        }

        PN1Fragment fragment=new PN1Fragment();
        fragment.f=1;
        mFragment.add(fragment);

        news_vps.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragment.get(i);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });
        news_vps.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the final page can meet this test: with 3 items the pages are 0 to 3, and
                // selecting page 3, by a timer tick or a swipe, closes the screen and stops
                // further ticks.
                if (i>=newsBeans.size()){
                    finish();
                    timer.cancel();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The pager dispatches no selection for its first page, so an empty list is closed here.
        if (newsBeans.isEmpty()) {
            finish();
            return;
        }
        // First tick after 5000 ms, then one every 5000 ms, so with 3 items the final page is
        // reached after about 15 seconds.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            }, 5000, 5000);
        }

    };
    /**
     * Nothing changes unless success is true; then the list is replaced and the pages are built. A
     * missing key becomes an empty string through optString.
     */
    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        @Override
        public void onResponse(String s) {
            try {
                JSONObject jObject= new JSONObject(s);
                boolean v=jObject.getBoolean("success");
                if (v) {
                    newsBeans.clear();
                    JSONArray jsonArray=jObject.getJSONArray("data");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        NewsBean b=new NewsBean();
                        b.setId(jsonObject.optString("GuideID"));
                        b.setMainTitle(jsonObject.optString("Title"));
                        b.setSource(jsonObject.optString("Source"));
                        b.setCreatedate(jsonObject.optString("Createdate"));
                        b.setPicpath(jsonObject.optString("AnnexPath"));
                        b.setSortID(jsonObject.optString("SortID"));
                        b.setSubTitle(jsonObject.optString("SubTitle"));
                        b.setDetailUrl(jsonObject.optString("LinkUrl"));
                        newsBeans.add(b);

                    }
                    setpage();
                }
            }catch (Exception e) {
            }
        }
    };
    private void getNews(){
        String ts = System.currentTimeMillis()+"";
        Map<String, String> params = new HashMap<>();
        params.put("op","get_guide_list");
        params.put("timespan", ts);
        // The sign is the hash of the op name, this same timestamp and a fixed suffix, so the
        // timespan sent and the one hashed must be identical.
        String natk = "get_guide_list"+ts+"<SIGN_SALT>";
        String signs = AppHelper.md5(natk);
        params.put("sign", signs);
        VolleyManager.requestVolley(params, "https://api.library.example/webapi/newshandler.ashx", 1,
                backlistener1, AppConfig.errorListener, AppConfig.requestQueue);
    }

}
