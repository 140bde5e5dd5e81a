/*
 * Runs the search bar's quick search on four tabs of NewSearchActivity in turn, all on one screen,
 * so each search replaces the fragment shown by the previous one. The helper types the keyword,
 * selects the tab and waits for the current fragment to have a view. It then waits for the
 * expected number of results and returns the fragment's binding, whose rcList rows are read with
 * SearchSteps.rowTexts.
 */
package org.dalveren.lib.search;

import static org.junit.Assert.assertEquals;

import advancedsearch.AncientBooksFragment;
import advancedsearch.ArticleFragment;
import advancedsearch.JournalsFragment;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import org.dalveren.lib.Activity.search.NewSearchActivity;
import org.dalveren.lib.Activity.search.fragment.PriorityFragment;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.SearchFragmentBinding;

/** The search bar's quick search, tab by tab, lists only what matches the keyword. */
@RunWith(RobolectricTestRunner.class)
public class QuickSearchTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    private static SearchFragmentBinding search(NewSearchActivity screen, int tab, String keyword, int found) throws Exception {
        // The keyword is set before the tab is selected, so the page that comes up searches for
        // the new word and not the old one.
        screen.getBinding().searchEdit.setText(keyword);
        screen.getBinding().tabLayout.getTabAt(tab).select();
        // Only tab 0 gets a button click. On the other tabs, the test relies on selecting the tab
        // after the keyword has already been typed.
        if (tab == 0) screen.getBinding().searchButton.performClick();
        TestSupport.waitUntil(() -> screen.getFragmentHelper().getCurrent() != null && screen.getFragmentHelper().getCurrent().getView() != null);
        Fragment page = screen.getFragmentHelper().getCurrent();
        // Each fragment class exposes its own getBinding, so the binding is picked by runtime
        // type. Any page that is not one of the first three types is cast to AncientBooksFragment
        // and would throw ClassCastException.
        SearchFragmentBinding b = page instanceof PriorityFragment ? ((PriorityFragment) page).getBinding()
                : page instanceof ArticleFragment ? ((ArticleFragment) page).getBinding()
                : page instanceof JournalsFragment ? ((JournalsFragment) page).getBinding()
                : ((AncientBooksFragment) page).getBinding();
        // For found = 2, the expected text is 为您找到 2 相关记录. It is compared whole, so a different
        // number or wording never matches.
        String expected = "为您找到 " + found + " 相关记录";
        if (page instanceof PriorityFragment) { // this tab shows no count: wait for its rows
            TestSupport.waitUntil(() -> ((PriorityFragment) page).getResultAdapter().getItems().size() == found);
        } else {
            TestSupport.waitUntil(() -> expected.equals(b.searchBarTxt.getText().toString()));
        }
        return b;
    }

    @Test
    public void eachTabFindsTheMatchingItems() throws Exception {
        NewSearchActivity screen = SearchSteps.openSearch();

        SearchFragmentBinding articles = search(screen, 0, "城市", 2);
        assertEquals(Arrays.asList("宋代城市经济的再认识", "唐代长安的城市空间"), SearchSteps.rowTexts(articles.rcList, R.id.tv_topic_title));

        SearchFragmentBinding journals = search(screen, 1, "经济", 1);
        assertEquals(Arrays.asList("经济学动态"), SearchSteps.rowTexts(journals.rcList, R.id.list_news_txt1));

        SearchFragmentBinding ancient = search(screen, 3, "通鉴", 1); // in the title (IKTE), as the tab asks
        assertEquals(Arrays.asList("资治通鉴"), SearchSteps.rowTexts(ancient.rcList, R.id.list_news_txt1));

        // Tab 5 is the PriorityFragment page, so this search waits on the row count rather than on
        // the count text.
        SearchFragmentBinding priority = search(screen, 5, "经济", 1);
        assertEquals(Arrays.asList("数字经济与产业结构升级"), SearchSteps.rowTexts(priority.rcList, R.id.tv_topic_title));
    }
}
