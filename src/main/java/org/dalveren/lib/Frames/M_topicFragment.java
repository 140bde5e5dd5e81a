/*
 * Shows one topic page: a header image loaded from the topics web API and three child fragments
 * switched by a tab bar. onCreateView wires the views, sends the detail request, then builds the
 * children and shows the first. The tab listener stores the selected index in n, and the header
 * button and onActivityResult read n to pick which child opens a dialog and which child's fields
 * get the result. The caller must set mid before the view is created, because the request and the
 * children both read it then.
 */
package org.dalveren.lib.Frames;

import android.annotation.SuppressLint;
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.dalveren.lib.Activity.ChDlgActivity;
import org.dalveren.lib.R;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import app.common.AppHelper;

public class M_topicFragment extends Fragment {
	private TabLayout m_topic_tabbar;
	private FragmentManager manager;
	private ArrayList<Fragment> mFragment;
	private ArrayList<String> mTitle;	
    public int mid;
    private NetworkImageView m_topic_img;
    private View m_topic_imgbtn;
    private String mIntroduction = "";
	private String ImgFileName = "";	  
	/**
	 * Index of the visible child; it starts at 0 to match select(0) in setpage and changes only
	 * when a tab is selected.
	 */
	private int n=0;
	
	String mRoomTitle;
	public M_topicFragment(String strRoomTitle){
		mRoomTitle= strRoomTitle;
	}

	public M_topicFragment(){
	}
	  
    @SuppressLint("HandlerLeak")
	public Handler mh = new Handler() {
	  @Override
	  public void handleMessage(Message msg) {
	    super.handleMessage(msg);
	  }
	};	
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_m_topic, container,false);	
		
		m_topic_img=(NetworkImageView)view.findViewById(R.id.m_topic_img);
		m_topic_tabbar=(TabLayout)view.findViewById(R.id.m_topic_tabbar);
		mTitle = new ArrayList<String>();
		mFragment = new ArrayList<Fragment>();
		manager = getChildFragmentManager();
		m_topic_imgbtn=view.findViewById(R.id.m_topic_imgbtn);

		m_topic_tabbar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				
			}
			
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				n=tab.getPosition();
				select(n);

				//埋点
				SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
			}
			
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				
			}
		});
		
		// Index 0 is cast to MM_topic1Fragment and index 2 to MM_topic3Fragment; other tabs
		// leave chstr empty.
		m_topic_imgbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String chstr="";
				if(n==0) {
				    MM_topic1Fragment mm=(MM_topic1Fragment)mFragment.get(n);
					chstr=mm.chstr;
				}else if(n==2) {
				    MM_topic3Fragment mm=(MM_topic3Fragment)mFragment.get(n);
					chstr=mm.chstr;
				}
				// Only a string longer than five characters opens the dialog. On tab 1, chstr
				// stays "" (length 0), so pressing the button there does nothing except the
				// tracking call.
				if(chstr.length()>5) {
					Intent intent = new Intent(getActivity(), ChDlgActivity.class);
	
						
						if(n==0||n==2) {
						intent.putExtra("type",1);    
						intent.putExtra("chstr",chstr);
	
						}
					
	                // Request code 101 is matched in onActivityResult. Only tabs 0 and 2 can reach
	                // this line, so the extras are always set here.
	                startActivityForResult(intent, 101);
				}

				//埋点
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				
			}
		});
		gettopicinfo();
		setpage();
		return view;
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is applied; any other code, such as a cancelled dialog, leaves the
        // children unchanged.
        if (requestCode == 101 && resultCode ==1) {

    			// For tab 0 the values are written to the instance in mFragment, and page is reset
    			// to 1 so the child starts again from its first page.
    			if(n==0) {
                    ((MM_topic1Fragment)mFragment.get(n)).str_y = data.getStringExtra("w1");
                    ((MM_topic1Fragment)mFragment.get(n)).str_t = data.getStringExtra("w2");
                    ((MM_topic1Fragment)mFragment.get(n)).page = 1;
    		    }
    			if(n==2) {
                    // For tab 2 the fields are written through the class, so every
                    // MM_topic3Fragment shares them.
                    MM_topic3Fragment.str_y = data.getStringExtra("w1");
                    MM_topic3Fragment.str_t = data.getStringExtra("w2");
                    MM_topic3Fragment.page = 1;
    		    }
        }
    }	
	/**
	 * Adds to the m_topic_vps container any child not yet attached, hides every child and shows
	 * the one at index n, all in one transaction. The parameter n shadows the field. mFragment
	 * must already be filled by setpage, or get(n) throws.
	 */
	private void select(int n) {
		FragmentTransaction transaction = manager.beginTransaction();
		for (int i = 0; i < mFragment.size(); i++) {
			if (!mFragment.get(i).isAdded()) {
				transaction.add(R.id.m_topic_vps, mFragment.get(i));
			}
			// 隐藏所有Fragment,需要显示交给下面的代码执行
			transaction.hide(mFragment.get(i));
		}
		transaction.show(mFragment.get(n));// 显示选中的对应的Fragment
		transaction.commit();// 一定不要忘记提交事务
	}
	
	/**
	 * The children are built in a fixed order: index 0 is MM_topic1Fragment, 1 is
	 * MM_topic2Fragment and 2 is MM_topic3Fragment. The casts in the button and result handlers
	 * depend on that order. Each child gets a copy of mid, and index 0 is shown first.
	 */
	private void setpage() {
		mTitle.clear();
		mFragment.clear();
		
		
		mTitle = new ArrayList<String>();
		mTitle.add("专题动态");
		mTitle.add("学术期刊");
		mTitle.add("学术文章");
		mFragment = new ArrayList<Fragment>();
		MM_topic1Fragment as = new MM_topic1Fragment(mRoomTitle+"-专题动态");
		MM_topic2Fragment ab = new MM_topic2Fragment(mRoomTitle+"-学术期刊");
		MM_topic3Fragment aj = new MM_topic3Fragment(mRoomTitle+"-学术文章");
		as.mid=mid;
		ab.mid=mid;
		aj.mid=mid;
		
		mFragment.add(as);
		mFragment.add(ab);
		mFragment.add(aj);
		select(0);
    }
    
    /**
     * The raw reply is kept in mIntroduction and data.ImgFileName is loaded into the header only
     * when "success" is true. optString returns "" when the key is missing. Any parse error is
     * swallowed, so the image stays as it was.
     */
    Response.Listener<String> backlistener1=new Response.Listener<String>(){
		@Override
		public void onResponse(String response) {
		    try{
		    	
		    	JSONObject obj=new JSONObject(response);
		    	if(obj.getBoolean("success")){
		    		mIntroduction=response;
		    		JSONObject dat=obj.getJSONObject("data");
					ImgFileName = dat.optString("ImgFileName");
					m_topic_img.setImageUrl(ImgFileName,AppConfig.imageLoader);
		    	}
		    }catch(Exception e){
		    	
		    }
		}
    	
    };
    
    /**
     * The same millisecond timestamp string goes into both timespan and the sign. The sign is the
     * MD5 of the operation name, that timestamp, mid and a fixed salt, joined in that order, so
     * changing the order changes the signature.
     */
    private void gettopicinfo(){
    	String time=System.currentTimeMillis()+"";
    	Map<String,String> params = new HashMap<String,String>();
		params.put("op", "get_topics_detail");
		params.put("id", ""+mid);
		params.put("timespan", time);
				
		params.put("sign", AppHelper.md5("get_topics_detail"+time+mid+"YOUR_SIGN_SALT") );
		VolleyManager.requestVolley(params, "https://napi.topics.example/webapi/topicshandler.ashx", Request.Method.POST, backlistener1, AppConfig.errorListener, AppConfig.requestQueue);
    }
	/**
	 * Each lifecycle override below calls the base method first, then reports the same event to
	 * the analytics auto-track helper.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		FragmentTrackHelper.trackFragmentPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		FragmentTrackHelper.trackFragmentResume(this);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}

}
