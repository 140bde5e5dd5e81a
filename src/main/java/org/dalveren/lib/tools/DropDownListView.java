/*
 * A list that loads more as it scrolls: it listens to its own scroll events, passes them on to any
 * listener set through setOnScrollListener, and fires the bottom listener when the last row comes
 * into view. The loading flag blocks repeat fires until the caller reports onBottomComplete.
 * hasMore both gates firing and shows or hides the footer row added in the constructor.
 */
package org.dalveren.lib.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that calls its bottom listener once when it is scrolled to the last item while there is
 * more to load, and shows a "loading" footer for as long as hasMore is true.
 */
public class DropDownListView extends ListView implements AbsListView.OnScrollListener {
    private OnClickListener onBottomListener;
    private OnScrollListener onScrollListener;
    private TextView footerView;
    /**
     * hasMore and loading together form the gate; the caller must call onBottomComplete after each
     * load, or no further load fires.
     */
    private boolean hasMore = true;
    private boolean loading = false;

    public DropDownListView(Context context) {
        this(context, null);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DropDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        footerView = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        footerView.setPadding(pad, pad, pad, pad);
        footerView.setGravity(Gravity.CENTER);
        footerView.setText("加载中...");
        // Added as not selectable and with no data, so it counts in totalItemCount and
        // getFooterViewsCount but cannot be clicked as a row.
        addFooterView(footerView, null, false);
        // The super call registers the view as its own listener; the overridden setter below only
        // stores the outside listener, so outside code cannot replace this one.
        super.setOnScrollListener(this);
    }

    public void setOnBottomListener(OnClickListener listener) {
        this.onBottomListener = listener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        footerView.setVisibility(hasMore ? View.VISIBLE : View.GONE);
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /** The bottom load has finished: the next scroll to the end may load again. */
    public void onBottomComplete() {
        loading = false;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        this.onScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // totalItemCount includes the footer, so the size check skips a list that holds only the
        // footer. For example, 20 rows plus the footer gives 21, and showing items 15 to 20 (first
        // 15, count 6) reaches 21 and fires.
        if (hasMore && !loading && onBottomListener != null && totalItemCount > getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // Set before the callback so that a scroll event raised during the callback does not
            // fire again.
            loading = true;
            onBottomListener.onClick(this);
        }
    }
}
