/*
 * Hosts a tabbed downloads screen. MyDownloadPagerAdapter provides six titled pages: local
 * downloads at index 0 and a DownloadLogFragment for indices 1 to 5. The adapter is created in the
 * constructor and bound to the pager and the tab layout in initView.
 */
package org.dalveren.lib.Activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.easy.core.ui.base.BaseActivity;
import com.easy.core.ui.base.BaseViewBindingActivity;

import app.binding.MyDownloadNewBinding;

import com.easy.core.adapter.BaseFragmentAdapter;

import app.download.log.DownloadLogFragment;
import org.dalveren.lib.Activity.fragment.MyDownloadFragment;

public final class MyDownloadNewActivity extends BaseViewBindingActivity<MyDownloadNewBinding> {
    private  MyDownloadPagerAdapter adapter;

    @Override
    public void initView() {
        ((MyDownloadNewBinding)getBinding()).vpPage.setAdapter(adapter);
        adapter.bindTabLayout(((MyDownloadNewBinding)getBinding()).tabLayout, ((MyDownloadNewBinding)getBinding()).vpPage);
    }

    public MyDownloadNewActivity() {
        adapter = new MyDownloadPagerAdapter(this);
    }

    public static final class MyDownloadPagerAdapter extends BaseFragmentAdapter {
        public MyDownloadPagerAdapter(BaseActivity activity) {
            super(activity);
            // The title keys 0 to 5 must match the positions that createPageFragment handles.
            getTitles().put(0, "本地下载");
            getTitles().put(1, "pc");
            getTitles().put(2, "app");
            getTitles().put(3, "小程序");
            getTitles().put(4, "H5");
            getTitles().put(5, "鸿蒙");
        }

        @Override
        protected Fragment createPageFragment(int position) {
            Fragment fragment=null;
            if (position == 0) {
                fragment=new MyDownloadFragment();
            }else {
                // Every tab after the first reuses the log fragment and passes its own position, 1
                // to 5, under "contents" so that the fragment can tell which tab it belongs to.
                fragment = new DownloadLogFragment();
                Bundle args = new Bundle();
                args.putInt("contents",position);
                fragment.setArguments(args);
            }

            return fragment;
        }

    }
}
