/*
 * Inflates the fragment_pn2 layout and returns it as is, holding a public NewsBean field that
 * callers may set. Each lifecycle callback below passes through to the base Fragment first and
 * then reports the event to the analytics auto-track helper, so tracking sees the state after the
 * base class has handled it.
 */
package org.dalveren.lib.Frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.NewsBean;

public class PN2Fragment extends Fragment {
public NewsBean mb;
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
	// attachToRoot is false because the fragment manager adds the returned view to the container
	// itself.
	View view = inflater.inflate(R.layout.fragment_pn2, container,false);
	return view;
}

/**
 * The base call comes first so the hidden state is updated before it is tracked.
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
