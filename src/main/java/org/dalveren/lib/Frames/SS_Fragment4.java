/*
 * Sets up a search page: onCreateView inflates its layout and binds a text field, the first
 * checkbox and the search button. The button's click handler only reports the tap to the analytics
 * tracker. The lifecycle overrides each call super and then forward the event to
 * FragmentTrackHelper.
 */
package org.dalveren.lib.Frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.dalveren.lib.R;

public class SS_Fragment4 extends Fragment {

    private View ssf4_btn1;//查询按钮

    private CheckBox ssf4_cb1;
    private CheckBox ssf4_cb2;
    private CheckBox ssf4_cb3;

    private EditText ssf4_edt1;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View v = inflater.inflate(R.layout.fragment_ss__fragment4, container, false);
        ssf4_edt1 = v.findViewById(R.id.ssf4_edt1);
        ssf4_cb1 = v.findViewById(R.id.ssf4_cb1);
        ssf4_btn1 = v.findViewById(R.id.ssf4_btn1);
        ssf4_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the button has no effect beyond this tracking call.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return v;
    }

    /**
     * This and the following hooks run super first and then hand the same arguments to
     * FragmentTrackHelper.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
