/*
 * Binds release-article rows into a list item for a paged list, showing the title and a source
 * line. The source line is built from the publication name and the row's date, which is
 * reformatted from a "yyyy-MM" pattern into a year-and-month pattern.
 */
package app.adapter.release;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.DateUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.ModifiedInfoRows;

import com.chad.library.adapter.base.BaseQuickAdapter;
public final class ReleaseArticleAdapter extends BaseQuickAdapter<ModifiedInfoRows, BaseViewHolder> implements LoadMoreModule {
    public ReleaseArticleAdapter() {
        super(R.layout.item_priority_release_article);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ModifiedInfoRows modifiedInfoRows) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(modifiedInfoRows, "item");
        baseViewHolder.setText(R.id.tv_title, modifiedInfoRows.getIk_title());
        String convertDate = DateUtils.convertDate(modifiedInfoRows.getDate(), "yyyy-MM", "yyyy年MM月");
        // The publication name is wrapped in book-title brackets and followed by a space and the
        // converted date. Both the name and the date go through DateUtils helpers before being
        // concatenated.
        baseViewHolder.setText(R.id.tv_source, '《' + DateUtils.nullToEmpty(modifiedInfoRows.getCbw_name()) + "》 " + convertDate);
    }
}
