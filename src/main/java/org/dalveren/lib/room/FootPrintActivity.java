/*
 * Shows the footprint history as three tabs over a ViewPager2, each page being a FootPrintFragment
 * built for its position. The pager adapter labels positions 0 to 2, and the fragment uses the
 * same position to choose which records to query, so titles and queries must stay in matching
 * order.
 */
package org.dalveren.lib.room;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.easy.core.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;

import org.dalveren.lib.R;

import com.easy.core.adapter.BaseFragmentAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FootPrintActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut to Companion.start, so callers need not go through the Companion instance.
     */
    public static final void start(Activity activity) {
        Companion.start(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_foot_print;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));

        TabLayout tabLayout = findViewById(R.id.tv_layout);
        ViewPager2 viewPager2 = findViewById(R.id.vp_Page);
        // The adapter must be set on the pager before bindTabLayout links the tabs to the pages.
        BaseFragmentAdapter adapter = new FootPrintPagerAdapter(this);
        viewPager2.setAdapter(adapter);

        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager2");
        adapter.bindTabLayout(tabLayout, viewPager2);
    }

    public final class FootPrintPagerAdapter extends BaseFragmentAdapter {

        public FootPrintPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
            // Titles are keyed by position, and position n here is the argument that
            // FootPrintFragment.newInstance receives for that tab.
            getTitles().append(0, "期刊文献");
            getTitles().append(1, "专题");
            getTitles().append(2, "检索记录");
        }

        @Override
        protected Fragment createPageFragment(int position) {
            return FootPrintFragment.Companion.newInstance(position);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Activity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A negative request code means no result is delivered back to the caller, so this
            // behaves as a plain start of the screen.
            context.startActivityForResult(new Intent(context, FootPrintActivity.class), -1);
        }
    }
}
