package app.topics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import adapter.BaseTabPagerAdapter;

import base.BaseFragment;

import org.dalveren.lib.Frames.spe.SpeXiTopicListFragment;

public final class ArticlePagerFragment extends BaseFragment<app.binding.SpeXiTopicBinding> {
    private String subtitle;

    /**
     * The no-argument constructor passes an empty subtitle, so the field is never null.
     */
    public ArticlePagerFragment() {
        this("");
    }

    public ArticlePagerFragment(String subtitle) {
        super();
        q7.l_2.f(subtitle, "subtitle");
        this.subtitle = subtitle;
    }

    @Override
    public void initView() {
        final ArticlePagerAdapter adapter = new ArticlePagerAdapter(this, subtitle);
        ((app.binding.SpeXiTopicBinding)getBinding()).vpPage.setAdapter(adapter);
        TabLayout tabs = ((app.binding.SpeXiTopicBinding)getBinding()).tbLayout;
        q7.l_2.e(tabs, "binding.tbLayout");
        ViewPager2 pager = ((app.binding.SpeXiTopicBinding)getBinding()).vpPage;
        q7.l_2.e(pager, "binding.vpPage");
        // The adapter must be attached to the pager before the tabs are linked to it.
        adapter.attachTabLayout(tabs, pager);
    }

    public static final class ArticlePagerAdapter extends BaseTabPagerAdapter {
        private String subtitle;

        public ArticlePagerAdapter(Fragment fm, String subtitle) {
            super(fm);
            q7.l_2.f(fm, "fm");
            q7.l_2.f(subtitle, "subtitle");
            this.subtitle = subtitle;
            // The keys run from 0 to 5 with one title each, which gives the pager its six pages;
            // createPageFragment reads the title at each position.
            getStringSparseArray().append(0, "\u8457\u4f5c");
            getStringSparseArray().append(1, "\u6587\u7ae0");
            getStringSparseArray().append(2, "\u8bba\u8ff0\u6458\u7f16");
            getStringSparseArray().append(3, "\u8bb2\u8bdd\u5355\u884c\u672c");
            getStringSparseArray().append(4, "\u91cd\u8981\u8bb2\u8bdd");
            getStringSparseArray().append(5, "\u51fd\u7535\u4fe1\u4ef6");
        }

        @Override
        protected Fragment createPageFragment(int position) {
            String subtitle2 = subtitle;
            String s = getStringSparseArray().get(position);
            String s2 = "stringSparseArray.get(position)";
            q7.l_2.e(s, s2);
            return new SpeXiTopicListFragment(position, subtitle2, s);
        }
    }
}
