package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.IndexChangeBook;

import app.holder.BaseViewHolder2;
import app.image.ImageDecodeHelper;

/**
 * Binds index-change book items into the item_foreign_books layout, showing the main title and a
 * cover image.
 */
public final class IndexChangeBookAdapter extends BaseQuickAdapter<IndexChangeBook, BaseViewHolder2> {
    public IndexChangeBookAdapter() {
        super();
    }

    @Override
    protected BaseViewHolder2 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BaseViewHolder2(R.layout.item_foreign_books, parent);
    }

    @Override
    protected void onBindViewHolder(BaseViewHolder2 holder, int position, IndexChangeBook item) {
        if (item != null) {
            holder.setText(R.id.tv_follow_txt1, item.getMainTitle());
            // The relative picpath is appended to a fixed host, so a null picpath yields a URL
            // ending in "null" rather than being skipped.
            ImageDecodeHelper.load$default("http://ft.portal.example" + item.getPicpath(), (ImageView)holder.getView(R.id.iv_pic), null, 0, 0, 28, null);
        }

    }
}
