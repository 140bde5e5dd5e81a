/*
 * Shows IndexChangeBook entries in item_foreign_books rows: the main title goes into the text
 * view, and the cover is fetched through ImageDecodeHelper from a URL made by appending the item's
 * picpath to a fixed host prefix. A null item is left unbound.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.IndexChangeBook;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import image.glide.ImageDecodeHelper;

public final class IndexChangeBookAdapter extends BaseQuickAdapter<IndexChangeBook, QuickViewHolder> {
    public IndexChangeBookAdapter() {
        super();
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_foreign_books, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, IndexChangeBook item) {
        if (item != null) {
            holder.setText(R.id.tv_follow_txt1, item.getMainTitle());
            // picpath is appended as-is with no separator added, so it must carry its own leading
            // path separator.
            ImageDecodeHelper.loadImage("http://ft.portal.example" + item.getPicpath(), (ImageView)holder.getView(R.id.iv_pic));
        }

    }
}
