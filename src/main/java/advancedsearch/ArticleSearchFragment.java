/*
 * Fixes the inherited advanced-search screen to SearchMode.ARTICLES through its constructor.
 */
package advancedsearch;

/**
 * 期刊-论文高级搜索
 *
 */
public final class ArticleSearchFragment extends AdvancedSearchFragment2 {
    public ArticleSearchFragment() {
        super(SearchMode.ARTICLES);
    }
}
