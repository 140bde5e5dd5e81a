/*
 * Binds each NewsItemBean's title and publish time into an item_classical_mews row. The time view
 * is hidden with GONE unless the adapter was built with showTime true, and the no-argument
 * constructor builds it with false.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.NewsItemBean;

/**
 * List of classic lecture articles / news (item_classical_mews: title and publish time); the
 * publish time is shown when showTime is true.
 */
public class ArticleAdapter extends BaseQuickAdapter<NewsItemBean, QuickViewHolder> {
    /**
     * Fixed at construction, so every row of one adapter shows or hides the time alike.
     */
    private final boolean showTime;

    public ArticleAdapter() {
        this(false);
    }

    public ArticleAdapter(boolean showTime) {
        super();
        this.showTime = showTime;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_classical_mews, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, NewsItemBean item) {
        if (item != null) {
            holder.setText(R.id.tv_title, item.getTitle());
            // The time text is set even when hidden, so the row carries it whichever way showTime
            // is set.
            holder.setText(R.id.tv_publishTime, item.getPublishTime());
            holder.getView(R.id.tv_publishTime).setVisibility(showTime ? View.VISIBLE : View.GONE);
        }
    }
}
