/*
 * Supplies rows for a BaseQuickAdapter list of AncientBookBean items: each row is inflated from
 * item_follows4, and binding copies the title into both the text view and the cover view, then
 * hands the cover URL to the shared image loader. A null item is skipped, so the holder keeps
 * whatever it showed before.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.AncientBookBean;
import org.dalveren.lib.view.MyNetworkImageView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import app.net.AppConfig;

public final class AncientBookAdapter extends BaseQuickAdapter<AncientBookBean, QuickViewHolder> {
    public AncientBookAdapter() {
        super();
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_follows4, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, AncientBookBean item) {
        if (item != null) {
            quickViewHolder.setText(R.id.tv_follow_txt1, item.getTitle());
            MyNetworkImageView imageView = (MyNetworkImageView)quickViewHolder.getView(R.id.newlist_niv);
            imageView.setTitle(item.getTitle());
            // Only an error drawable is set here; unlike ForeignBooksAdapter, no default drawable
            // is set.
            imageView.setErrorImageResId(R.drawable.empbook);
            imageView.setImageUrl(item.getCoverPic(), AppConfig.imageLoader);
        }

    }
}
