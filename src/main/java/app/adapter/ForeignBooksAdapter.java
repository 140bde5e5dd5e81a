/*
 * Binds ForeignBooks search results into list_mgz_item4 rows, marking the current keyword in the
 * book name, writer and press with SpanHighlighter. setKeyword only stores the term, so rows
 * already on screen keep the old highlight until they are bound again. Null text fields become
 * empty strings before highlighting, and a cover URL of five characters or fewer is replaced by
 * null.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.ForeignBooks;
import org.dalveren.lib.view.MyNetworkImageView;

import app.common.DateUtils;
import app.common.SpanHighlighter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import app.net.AppConfig;

public final class ForeignBooksAdapter extends BaseQuickAdapter<ForeignBooks, QuickViewHolder> {
    private String keyword = "";

    public ForeignBooksAdapter() {
        super();
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.list_mgz_item4, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ForeignBooks item) {
        // mag_item is made visible on every bind, even for a null item, so a recycled row cannot
        // carry a hidden state into this one.
        holder.setVisible(R.id.mag_item, true);
        if (item != null) {
            String text = DateUtils.nullToEmpty(item.getBookName());
            // Each of the three fields builds its own one-element keyword and colour arrays
            // holding the same values.
            String[] keywords = new String[]{this.keyword};
            int[] colors = new int[]{-65536};
            holder.setText(R.id.list_news_txt1, SpanHighlighter.highlight(text, keywords, colors));
            text = DateUtils.nullToEmpty(item.getWriter());
            keywords = new String[]{this.keyword};
            colors = new int[]{-65536};
            holder.setText(R.id.list_news_txt2, SpanHighlighter.highlight(text, keywords, colors));
            text = DateUtils.nullToEmpty(item.getPress());
            keywords = new String[]{this.keyword};
            colors = new int[]{-65536};
            holder.setText(R.id.list_news_txt3, SpanHighlighter.highlight(text, keywords, colors));
            MyNetworkImageView imageView = (MyNetworkImageView)holder.getView(R.id.list_news_img);
            String coverPic = DateUtils.nullToEmpty(item.getPicpath());
            imageView.setTitle(DateUtils.nullToEmpty(item.getBookName()));
            imageView.setDefaultImageResId(R.drawable.empbook);
            imageView.setErrorImageResId(R.drawable.empbook);
            String imageUrl;
            // Example: a null picpath becomes "" with length 0 and yields null, while any string
            // longer than five characters is passed through unchanged. The default and error
            // drawables are set just above for the null case.
            if (coverPic.length() > 5) {
                imageUrl = coverPic;
            } else {
                imageUrl = null;
            }

            imageView.setImageUrl(imageUrl, AppConfig.imageLoader);
        }

    }
}
