/*
 * Robolectric tests of the advanced search screen. Each test opens SupSearchActivity from the
 * search bar and turns its ViewPager to a form: page 0 for articles, 1 for journals, 3 for foreign
 * books and 4 for online-first articles. It fills the form, taps search and takes the results
 * activity that was started from SearchSteps.next. The form helper finds the page fragment,
 * because pages appear only after the pager creates them. Results are checked by the count line
 * "为您找到 N 相关记录" and by the titles in the list.
 */
package org.dalveren.lib.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import advancedsearch.AdvancedSearchFragment;
import advancedsearch.ArticleSearchFragment;
import fragments.PrioritySearchFragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.dalveren.lib.Activity.SSRActivity;
import org.dalveren.lib.Activity.search.NewSearchActivity;
import org.dalveren.lib.Activity.search.SearchConditionResultActivity;
import org.dalveren.lib.Activity.search.SupSearchActivity;
import org.dalveren.lib.Frames.SS_Fragment2;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.beans.ArticleInfoBean;
import org.dalveren.lib.priority.SearchResultActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The advanced search forms for articles, foreign books and online-first articles. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSearchTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /** Opens the advanced search from the search bar, types the keyword into the first row of tab `tab` and searches. */
    private static SupSearchActivity searchForm(int tab, Class<? extends Fragment> formClass, String keyword) throws Exception {
        // Returns the search activity so that the caller can collect the results activity it
        // starts next.
        NewSearchActivity search = SearchSteps.openSearch();
        search.getBinding().supSearchButton.performClick();
        SupSearchActivity sup = (SupSearchActivity) SearchSteps.next(search, SupSearchActivity.class);
        ((ViewPager) sup.findViewById(R.id.ss_vps)).setCurrentItem(tab, false);
        // Polls until the chosen page's fragment is resumed and has a view, because the pager
        // creates it lazily.
        TestSupport.waitUntil(() -> form(sup, formClass) != null);
        Fragment form = form(sup, formClass);
        ((EditText) form.getView().findViewById(R.id.searchup_edit1)).setText(keyword);
        form.getView().findViewById(R.id.searchup_search_btn).performClick();
        return sup;
    }

    private static Fragment form(SupSearchActivity sup, Class<? extends Fragment> formClass) {
        for (Fragment f : sup.getSupportFragmentManager().getFragments()) {
            // Fragments of the wanted class that exist but are not resumed, or that have no view
            // yet, are skipped.
            if (formClass.isInstance(f) && f.isResumed() && f.getView() != null) return f;
        }
        // Null means the page is not ready yet; callers poll on this.
        return null;
    }

    @Test
    public void articleFormFindsTheMatchingArticles() throws Exception {
        SupSearchActivity sup = searchForm(0, ArticleSearchFragment.class, "城市");
        // Only the first search in this test, so the next started activity is this search's
        // results screen.
        SSRActivity results = (SSRActivity) SearchSteps.next(sup, SSRActivity.class);
        TextView count = results.findViewById(R.id.search_bar_txt);
        // The list fills asynchronously, so the count line is awaited before the adapter is read.
        TestSupport.waitUntil(() -> "为您找到 2 相关记录".equals(count.getText().toString()));
        ListAdapter adapter = ((ListView) results.findViewById(R.id.search_list)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Only ArticleInfoBean items count, so entries of other types in the list do not
            // change the titles compared.
            if (adapter.getItem(i) instanceof ArticleInfoBean) titles.add(((ArticleInfoBean) adapter.getItem(i)).getTitle());
        }
        // The expected order is the order in which the adapter lists the results.
        assertEquals(Arrays.asList("宋代城市经济的再认识", "唐代长安的城市空间"), titles);
    }

    /** The article titles that the results screen lists once it has the given count. */
    private static List<String> titles(SSRActivity results, int count) throws Exception {
        TextView bar = results.findViewById(R.id.search_bar_txt);
        // The count line is awaited first, so the titles read below are those of a finished
        // search, and the count also checks the total the server reported.
        TestSupport.waitUntil(() -> ("为您找到 " + count + " 相关记录").equals(bar.getText().toString()));
        ListAdapter adapter = ((ListView) results.findViewById(R.id.search_list)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof ArticleInfoBean) titles.add(((ArticleInfoBean) adapter.getItem(i)).getTitle());
        }
        return titles;
    }

    @Test
    public void articleFormJoinsTwoFieldsWithAndOrNot() throws Exception {
        NewSearchActivity search = SearchSteps.openSearch();
        search.getBinding().supSearchButton.performClick();
        SupSearchActivity sup = (SupSearchActivity) SearchSteps.next(search, SupSearchActivity.class);
        TestSupport.waitUntil(() -> form(sup, ArticleSearchFragment.class) != null);
        View form = form(sup, ArticleSearchFragment.class).getView();
        ((EditText) form.findViewById(R.id.searchup_edit1)).setText("城市"); // 题名/关键词
        ((EditText) form.findViewById(R.id.searchup_edit3)).setText("周四"); // 作者
        // Fields that are filled in are joined with their default operator, and only one article
        // about cities has this author.
        form.findViewById(R.id.searchup_search_btn).performClick();
        assertEquals(Arrays.asList("唐代长安的城市空间"), titles((SSRActivity) SearchSteps.next(sup, SSRActivity.class), 1));

        form.findViewById(R.id.searchup_txt_btn6).performClick(); // the operator that joins the author row: 与 -> 非
        // Item 2 is the third choice, 非, which makes the author row exclude rather than require
        // that author, so the other article remains.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // The same form is searched again; SearchSteps.next then yields a new results screen for
        // this second search.
        form.findViewById(R.id.searchup_search_btn).performClick();
        assertEquals(Arrays.asList("宋代城市经济的再认识"), titles((SSRActivity) SearchSteps.next(sup, SSRActivity.class), 1));
    }

    @Test
    public void journalFormWithItsDefaultsFindsJournals() throws Exception {
        NewSearchActivity search = SearchSteps.openSearch();
        search.getBinding().supSearchButton.performClick();
        SupSearchActivity sup = (SupSearchActivity) SearchSteps.next(search, SupSearchActivity.class);
        ((ViewPager) sup.findViewById(R.id.ss_vps)).setCurrentItem(1, false);
        TestSupport.waitUntil(() -> form(sup, SS_Fragment2.class) != null);
        View form = form(sup, SS_Fragment2.class).getView();
        ((EditText) form.findViewById(R.id.ssf2_edt1)).setText("历史"); // 全部 (not only core), Chinese
        form.findViewById(R.id.ssf2_btn).performClick();
        SSRActivity results = (SSRActivity) SearchSteps.next(sup, SSRActivity.class);
        TextView count = results.findViewById(R.id.search_bar_txt);
        // The count line alone proves the journal form's default choices still let the one
        // matching journal through.
        TestSupport.waitUntil(() -> "为您找到 1 相关记录".equals(count.getText().toString()));
    }

    @Test
    public void onlineFirstFormFindsTheMatchingArticles() throws Exception {
        SupSearchActivity sup = searchForm(4, PrioritySearchFragment.class, "经济");
        SearchResultActivity results = (SearchResultActivity) SearchSteps.next(sup, SearchResultActivity.class);
        // Online-first results open in SearchResultActivity, whose binding and adapter are read
        // directly rather than through a ListView.
        TestSupport.waitUntil(() -> "为您找到 1 相关记录".equals(results.getBinding().searchBarTxt.getText().toString()));
        assertEquals(1, results.getSearchAdapter().getData().size());
        assertEquals("数字经济与产业结构升级", results.getSearchAdapter().getData().get(0).getTitle());
    }

    @Test
    public void foreignBookFormFindsTheMatchingBooks() throws Exception {
        NewSearchActivity search = SearchSteps.openSearch();
        search.getBinding().supSearchButton.performClick();
        SupSearchActivity sup = (SupSearchActivity) SearchSteps.next(search, SupSearchActivity.class);
        ((ViewPager) sup.findViewById(R.id.ss_vps)).setCurrentItem(3, false);
        TestSupport.waitUntil(() -> form(sup, AdvancedSearchFragment.class) != null);
        AdvancedSearchFragment form = (AdvancedSearchFragment) form(sup, AdvancedSearchFragment.class);
        // the language choices come from the server: 全部 and the two book types
        TestSupport.waitUntil(() -> form.getBinding().languageGroup.getChildCount() == 3);
        RecyclerView rows = form.getBinding().recycler;
        // Robolectric does not lay this list out by itself, so measuring and laying it out by hand
        // binds the rows, and findViewHolderForAdapterPosition(0) is not null.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 2000);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.searchup_edit2)).setText("China");
        form.getBinding().searchButton.performClick();

        SearchConditionResultActivity results = (SearchConditionResultActivity) SearchSteps.next(sup, SearchConditionResultActivity.class);
        // Searching on the first row alone is expected to find one book.
        TestSupport.waitUntil(() -> "为您找到 1 相关记录".equals(results.getBinding().searchBarTxt.getText().toString()));

        // by type alone: 经济 (F) finds only the economics book
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.searchup_edit2)).setText("");
        ((RadioButton) form.getBinding().languageGroup.getChildAt(2)).setChecked(true);
        form.getBinding().searchButton.performClick();
        SearchConditionResultActivity byType = (SearchConditionResultActivity) SearchSteps.next(sup, SearchConditionResultActivity.class);
        TestSupport.waitUntil(() -> "为您找到 1 相关记录".equals(byType.getBinding().searchBarTxt.getText().toString()));
        assertEquals(Arrays.asList("Capital in the Twenty-First Century"), SearchSteps.rowTexts(byType.getBinding().rcList, R.id.list_news_txt1));
    }

    @Test
    public void pickingAFieldKeepsTheRowWithItsNewLabel() throws Exception {
        NewSearchActivity search = SearchSteps.openSearch();
        search.getBinding().supSearchButton.performClick();
        SupSearchActivity sup = (SupSearchActivity) SearchSteps.next(search, SupSearchActivity.class);
        ((ViewPager) sup.findViewById(R.id.ss_vps)).setCurrentItem(3, false);
        TestSupport.waitUntil(() -> form(sup, AdvancedSearchFragment.class) != null);
        RecyclerView rows = ((AdvancedSearchFragment) form(sup, AdvancedSearchFragment.class)).getBinding().recycler;
        // The count is taken before the field changes, so it can be compared afterwards.
        int count = rows.getAdapter().getItemCount();
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 2000);
        // searchup_txt_btn4 opens the dialog that picks which field the first row searches.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.searchup_txt_btn4).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 作者

        // Laid out again, so that the holder at position 0 is bound to the changed row.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 2000);
        // Picking a field must relabel the row in place, without adding or removing rows.
        assertEquals(count, rows.getAdapter().getItemCount());
        assertEquals("作者", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.searchup_txt_btn4)).getText().toString());
    }
}
