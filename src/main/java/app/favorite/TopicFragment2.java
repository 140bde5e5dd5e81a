/*
 * Hosts one topic's page: a cover image loaded from the topic detail request, above three child
 * fragments (a TopicFragment, a MagazineListFragment and an ArticleListFragment). onCreateView
 * wires the tab bar and filter button, requests the detail and builds the children. showTab
 * attaches any child not yet added, hides them all and shows the selected one. The filter button
 * opens a dialog with the selected child's cached condition string. onActivityResult writes the
 * chosen year and type back into that child with its page reset to 1. The remaining lifecycle
 * overrides only forward to the analytics tracking helper.
 */
package app.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.AppHelper;
import app.net.AppConfig;
import app.net.HttpRequest;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.dalveren.lib.Activity.ChDlgActivity;
import org.dalveren.lib.R;

public class TopicFragment2 extends Fragment {

    /**
     * response holds the last successful detail reply and imageFileName its image URL; both stay
     * empty until such a reply arrives.
     */
    private String response = "", imageFileName = "";
    private FragmentManager childManager;
    private TabLayout tabLayout;
    private NetworkImageView coverImage;
    private View imageButton;
    /**
     * Index of the selected tab, matching the order in which setupTabs adds the children: 0
     * TopicFragment, 1 MagazineListFragment, 2 ArticleListFragment. The filter code casts based on
     * this index.
     */
    private int currentTab = 0;

    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    /**
     * Copied into each child's topicId in setupTabs and used by requestDetail, so it has to be set
     * before onCreateView runs.
     */
    public int topicId;
    String title;

    public TopicFragment2(){
        title = "";
    }

    public TopicFragment2(String theTitle){
        title = theTitle;
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    Response.Listener<String> topicCallback = new Response.Listener<String>() {
        @Override
        public void onResponse(String strOrig) {
            try {
                JSONObject jo = new JSONObject(strOrig);
                Boolean suc = jo.getBoolean("success");
                if (suc) {
                    response = strOrig;
                    JSONObject obj = jo.getJSONObject("data");
                    imageFileName = obj.optString("ImgFileName");
                    // The URL is taken directly from ImgFileName and loaded through the shared
                    // image loader; an unsuccessful or unparsable reply leaves the cover
                    // unchanged.
                    coverImage.setImageUrl(imageFileName, AppConfig.imageLoader);
                }
            } catch (Exception e) {
            }
        }
    };

    private void requestDetail(){
        String t = System.currentTimeMillis() +"", op = "get_topics_detail";
        Map<String,String> params = new HashMap<String,String>();
        params.put("op", op);
        params.put("id",topicId+"");
        params.put("timespan",t);
        // The sign input is op, timestamp and topic id, followed by the key.
        params.put("sign", AppHelper.md5(op+t+topicId+"YOUR_APP_KEY"));

        HttpRequest.addRequest(
                params,
                "https://service.example/webapi/topicshandler.ashx",
                1,
                topicCallback,
                AppConfig.errorListener,
                AppConfig.requestQueue
        );
    }

    private void showTab(int index){
        // Each child is added to the container the first time it appears and is hidden; only the
        // chosen one is then shown. Switching tabs therefore keeps each child and its loaded list
        // instead of recreating them.
        FragmentTransaction transaction = childManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isAdded()){
                transaction.add(R.id.m_topic_vps, fragments.get(i));
            }
            transaction.hide(fragments.get(i));
        }
        transaction.show(fragments.get(index));
        // The add, hide and show steps run together as one transaction once the manager executes
        // the commit.
        transaction.commit();
    }

    private void setupTabs(){
        titles.clear();
        fragments.clear();
        titles = new ArrayList<>();
        titles.add("专题动态");
        titles.add("学术期刊");
        titles.add("学术文章");
        fragments = new ArrayList<>();
        // Each child's constructor receives the topic title joined to its tab label.
        TopicFragment tf1 = new TopicFragment(title+"-专题动态");
        MagazineListFragment mlf = new MagazineListFragment(title+"-学术期刊");
        ArticleListFragment alf = new ArticleListFragment(title+"-学术文章");
        // Each child receives topicId right after construction, before showTab adds it, so the id
        // is in place before any of its requests.
        tf1.topicId = topicId;
        mlf.topicId = topicId;
        alf.topicId = topicId;
        fragments.add(tf1);
        fragments.add(mlf);
        fragments.add(alf);
        // Shows tab 0 and, through showTab, adds all three children at once.
        showTab(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used by the filter button. Result code 1 carries the chosen year
        // in extra w1 and the type in w2.
        if (requestCode == 101 && resultCode == 1){
            if (currentTab == 0){
                ((TopicFragment)fragments.get(currentTab)).year = data.getStringExtra("w1") ;
                ((TopicFragment)fragments.get(currentTab)).type = data.getStringExtra("w2") ;
                ((TopicFragment)fragments.get(currentTab)).pageIndex = 1 ;
            }
            // year, articleType and page are static in ArticleListFragment, so these writes change
            // them for every instance. Resetting page to 1 lets its onResume reload with the new
            // filter.
            if (currentTab == 2){
                ((ArticleListFragment)fragments.get(currentTab)).year = data.getStringExtra("w1") ;
                ((ArticleListFragment)fragments.get(currentTab)).articleType = data.getStringExtra("w2") ;
                ((ArticleListFragment)fragments.get(currentTab)).page = 1 ;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_m_topic, container,false);
        coverImage = (NetworkImageView)rootView.findViewById(R.id.m_topic_img);
        tabLayout = (TabLayout)rootView.findViewById(R.id.m_topic_tabbar);
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        childManager = getChildFragmentManager();
        imageButton = (View)rootView.findViewById(R.id.m_topic_imgbtn);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored before showTab, so the filter button and onActivityResult later cast the
                // child that is actually shown.
                currentTab = tab.getPosition();
                showTab(currentTab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                //filter
                String cs = "";
                if (currentTab == 0){
                    cs = ((TopicFragment)fragments.get(currentTab)).cachedInfo;
                }
                else if (currentTab == 2){
                    cs = ((ArticleListFragment)fragments.get(currentTab)).conditionResponse;
                }
                // Only a cached string longer than 5 characters opens the dialog. On tab 1, cs
                // stays empty, so a click there does nothing beyond tracking.
                if (cs.length()>5) {
                    Intent intent = new Intent(getActivity(), ChDlgActivity.class);
                    if (currentTab == 0 || currentTab == 2) {
                        intent.putExtra("type", 1);
                        intent.putExtra("chstr", cs);
                    }
                    startActivityForResult(intent, 101);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The detail request is queued before the children are built; its callback sets the cover
        // whenever the reply arrives.
        requestDetail();
        setupTabs();
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
