/*
 * Binds search-result rows into a list item and highlights the current search keyword in the title
 * and the author line. The keyword is held in the adapter and read again each time a row is bound.
 */
package app.adapter.release;

import androidx.core.internal.view.SupportMenu;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.SpanHighlighter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.ModifiedInfoRows;

import com.chad.library.adapter.base.BaseQuickAdapter;
public final class SearchResultAdapter extends BaseQuickAdapter<ModifiedInfoRows, BaseViewHolder> implements LoadMoreModule {
    /**
     * The keyword starts as an empty string until setKeyword is called. Rows already on screen
     * keep their old highlighting, because setKeyword does not notify the adapter of any change.
     */
    private String keyword = "";

    public SearchResultAdapter() {
        super(R.layout.item_search_modified_info);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ModifiedInfoRows modifiedInfoRows) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(modifiedInfoRows, "item");
        // SupportMenu.CATEGORY_MASK is passed as the highlight color int, with one color for the
        // one keyword. The two arrays are paired by index.
        baseViewHolder.setText(R.id.tv_topic_title, SpanHighlighter.highlight(modifiedInfoRows.getTitle(), new String[]{this.keyword}, new int[]{SupportMenu.CATEGORY_MASK}));
        baseViewHolder.setText(R.id.tv_topic_writer, SpanHighlighter.highlight("作者：" + modifiedInfoRows.getCreator(), new String[]{this.keyword}, new int[]{SupportMenu.CATEGORY_MASK}));
    }

    public final void setKeyword(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "<set-?>");
        this.keyword = keyword;
    }
}
