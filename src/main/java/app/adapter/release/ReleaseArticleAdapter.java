package app.adapter.release;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.DateUtils;
import app.ui.ItemBinder;

import kotlin.jvm.internal.Intrinsics;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.ModifiedInfoRows;

import x1.c_2;

/**
 * Binds each ModifiedInfoRows row to the item_priority_release_article layout, showing its title
 * and a source line built from the publication name and date.
 */
public final class ReleaseArticleAdapter extends c_2<ModifiedInfoRows, BaseViewHolder> implements ItemBinder {
    public ReleaseArticleAdapter() {
        super(R.layout.item_priority_release_article, null, 2, null);
    }

    @Override
    protected void T(BaseViewHolder baseViewHolder, ModifiedInfoRows modifiedInfoRows) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(modifiedInfoRows, "item");
        baseViewHolder.setText(R.id.tv_title, modifiedInfoRows.getIkTitle());
        String convertDate = DateUtils.convertDate(modifiedInfoRows.getDate(), "yyyy-MM", "yyyy年MM月");
        // A null publication name shows as empty brackets rather than the text "null", so the line
        // stays well formed.
        baseViewHolder.setText(R.id.tv_source, '《' + DateUtils.nullToEmpty(modifiedInfoRows.getCbwName()) + "》 " + convertDate);
    }
}
