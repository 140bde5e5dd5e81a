/*
 * The advanced search fragment preset to SearchMode.PRIORITY_RELEASE; all its behaviour comes from
 * AdvancedSearchFragment2.
 */
package fragments;

import advancedsearch.AdvancedSearchFragment2;

/**
 * 优先发布高级搜索
 */
public final class PrioritySearchFragment extends AdvancedSearchFragment2 {
    public PrioritySearchFragment() {
        super(SearchMode.PRIORITY_RELEASE);
    }
}
