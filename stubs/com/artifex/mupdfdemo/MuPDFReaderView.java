// Stands in for MuPDF's MuPDFReaderView: shows the adapter's page view for the current page (drawn blank), reports page moves and taps to its listener.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class MuPDFReaderView extends FrameLayout {
    public enum Mode {Viewing, Selecting, Drawing}

    private Adapter adapter;
    private int current;
    private MuPDFReaderViewListener listener;

    public MuPDFReaderView(Context context) {
        super(context);
    }

    public MuPDFReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHorizontalScrolling(boolean horizontal) {
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        current = 0;
        showCurrent();
    }

    public void setListener(MuPDFReaderViewListener listener) {
        this.listener = listener;
    }

    // Pages are blank here, so there is nothing to select or draw on in any mode.
    public void setMode(Mode mode) {
    }

    public int getDisplayedViewIndex() {
        return current;
    }

    public void setDisplayedViewIndex(int index) {
        if (adapter != null && index >= 0 && index < adapter.getCount()) {
            current = index;
            showCurrent();
            if (listener != null) {
                listener.onMoveToChild(current);
            }
        }
    }

    public View getDisplayedView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void showCurrent() {
        View old = getDisplayedView();
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            addView(adapter.getView(current, old, this), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every finger lift counts as a tap, even after a drag; MuPDF's reader reports only single
        // taps, turns pages on edge taps, and also calls onDocMotion and onHit, which this stub
        // never does.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onTapMainDocArea();
        }
        return true;
    }
}
