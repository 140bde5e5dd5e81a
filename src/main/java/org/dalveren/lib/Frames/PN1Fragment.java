/*
 * Shows one news item held in mb as an image with its main title, plus a button that opens the
 * item in WebNewsActivity. Callers set mb and f before the fragment is shown. The image and title
 * are filled in onResume, not onCreateView, so they are set again on every resume.
 */
package org.dalveren.lib.Frames;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.NetworkImageView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.dalveren.lib.Activity.WebNewsActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.NewsBean;
import app.net.AppConfig;

public class PN1Fragment extends Fragment {
public NewsBean mb;
/**
 * With 0 the image, title and button are filled and shown. With 1 the title and button are hidden.
 * Any other value shows all three but leaves them unfilled.
 */
public int f=0;
private NetworkImageView pn_img;
private TextView pn_txt;
private Button pn_btn;

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
	View view = inflater.inflate(R.layout.fragment_pn1, container,false);
	pn_img=(NetworkImageView)view.findViewById(R.id.pn_img);
	pn_txt=(TextView)view.findViewById(R.id.pn_txt);
	pn_btn=(Button)view.findViewById(R.id.pn_btn);
	pn_btn.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			Intent intent = new Intent(getActivity(), WebNewsActivity.class);
			Bundle bundle = new Bundle();
			// The bean goes into a Bundle under "item", and that Bundle is passed as the "info"
			// extra, so the receiver must unwrap both levels.
			bundle.putSerializable("item", mb);
			intent.putExtra("info", bundle);
			startActivity(intent);

			//埋点
			SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

		}
	});
	if(f==1){
		pn_txt.setVisibility(View.GONE);
		pn_btn.setVisibility(View.GONE);
	}
	
	return view;
}

@Override
public void onResume() {
	super.onResume();
	try{
		if(f==0){
			// A picture path of length 0 or 1 leaves both image and title unset. A null mb or path
			// throws here; the catch swallows it, so the tracking call below still runs.
			if(mb.getPicpath().length()>1){
				pn_img.setImageUrl(mb.getPicpath(),AppConfig.imageLoader);
				pn_txt.setText(mb.getMainTitle());
			}	
			};
	}catch(Exception e){
		
	}
	FragmentTrackHelper.trackFragmentResume(this);
}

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
