/*
 * Binds MgzInfoBean magazines into item_follows4 rows for a BaseQuickAdapter list. The period name
 * fills the title and the cover caption, and the latest year and issue number form the cover's
 * issue label. The cover URL goes to the shared image loader with a blank-book error drawable. A
 * null item is skipped.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.MgzInfoBean;
import org.dalveren.lib.view.MyNetworkImageView;

import app.common.QiciUtils;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import app.net.AppConfig;

public final class MagazineQuickAdapter extends BaseQuickAdapter<MgzInfoBean, QuickViewHolder> {
    public MagazineQuickAdapter() {
        super();
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_follows4, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, MgzInfoBean item) {
        if (item != null) {
            quickViewHolder.setText(R.id.tv_follow_txt1, item.getPeriodName());
            MyNetworkImageView imageView = (MyNetworkImageView)quickViewHolder.getView(R.id.newlist_niv);
            imageView.setTitle(item.getPeriodName());
            imageView.setPeriodicals(QiciUtils.formatQici(item.getLastYears(), item.getLastestNum()));
            imageView.setErrorImageResId(R.drawable.empbook);
            // The URL is passed unchecked; there is no length test or default drawable here.
            imageView.setImageUrl(item.getCoverPic(), AppConfig.imageLoader);
        }

    }
}
