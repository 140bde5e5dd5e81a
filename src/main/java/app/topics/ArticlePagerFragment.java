/*
 * Shows a tabbed pager of topic list pages, each one a SpeXiTopicListFragment built for its
 * position. initView creates the adapter with this fragment's subtitle, sets it on the pager, then
 * hands both the tab strip and the pager to bindTabLayout. The adapter fills its title table in
 * its constructor, keyed by positions 0 to 5, and createPageFragment reads the same table to title
 * each page.
 */
package app.topics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.easy.core.adapter.BaseFragmentAdapter;

import ui.base.BaseFragment;

import org.dalveren.lib.Frames.spe.SpeXiTopicListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ArticlePagerFragment extends BaseFragment<app.binding.SpeXiTopicBinding> {
    private String subtitle;

    /**
     * The framework re-creates fragments through this no-argument constructor, so a restored
     * instance gets an empty subtitle.
     */
    public ArticlePagerFragment() {
        this("");
    }

    public ArticlePagerFragment(String subtitle) {
        super();
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.subtitle = subtitle;
    }

    @Override
    public void initView() {
        final ArticlePagerAdapter adapter = new ArticlePagerAdapter(this, subtitle);
        ((app.binding.SpeXiTopicBinding)getBinding()).vpPage.setAdapter(adapter);
        TabLayout tabs = ((app.binding.SpeXiTopicBinding)getBinding()).tbLayout;
        // Each view is null-checked before binding, so a layout missing either id fails here with
        // a named message.
        Intrinsics.checkNotNullExpressionValue(tabs, "binding.tbLayout");
        ViewPager2 pager = ((app.binding.SpeXiTopicBinding)getBinding()).vpPage;
        Intrinsics.checkNotNullExpressionValue(pager, "binding.vpPage");
        adapter.bindTabLayout(tabs, pager);
    }

    public static final class ArticlePagerAdapter extends BaseFragmentAdapter {
        private String subtitle;

        public ArticlePagerAdapter(Fragment fm, String subtitle) {
            super(fm);
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            this.subtitle = subtitle;
            // Titles are keyed by page position. createPageFragment looks up the same key, so a
            // position with no entry gives a null title and fails the check below.
            getTitles().append(0, "\u8457\u4f5c");
            getTitles().append(1, "\u6587\u7ae0");
            getTitles().append(2, "\u8bba\u8ff0\u6458\u7f16");
            getTitles().append(3, "\u8bb2\u8bdd\u5355\u884c\u672c");
            getTitles().append(4, "\u91cd\u8981\u8bb2\u8bdd");
            getTitles().append(5, "\u51fd\u7535\u4fe1\u4ef6");
        }

        @Override
        protected Fragment createPageFragment(int position) {
            String subtitle2 = subtitle;
            String s = getTitles().get(position);
            String s2 = "stringSparseArray.get(position)";
            Intrinsics.checkNotNullExpressionValue(s, s2);
            // Each page gets its position, the subtitle shared by all pages, and its own tab
            // title.
            return new SpeXiTopicListFragment(position, subtitle2, s);
        }
    }
}
