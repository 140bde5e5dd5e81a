/*
 * onMeasure and onDraw size the row with the same formula: every dot but the selected one is one
 * diameter plus the gap wide, and the selected dot adds its own width. setPageColumn and
 * setMDefPointPadding therefore trigger a new layout, while setCurrentItem only redraws.
 */
package com.easy.core.recycle.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dots under a banner list: one per page (pageColumn), the current one (currentItem modulo the page
 * count) highlighted. Model 0 draws equal dots; model 1 draws the current dot as a wider pill.
 */
public class CircleIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int model;
    private int pageColumn;
    private int currentItem;
    private int mDefPointPadding;
    private float radius;
    private int normalColor = 0x66FFFFFF;
    private int selectedColor = Color.WHITE;

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 3dp in pixels, and the default gap is one dot's diameter.
        radius = 3 * context.getResources().getDisplayMetrics().density;
        mDefPointPadding = (int) (2 * radius);
    }

    public void setModel(int model) {
        // Unlike the other setters this neither measures nor redraws; onChange does both.
        this.model = model;
    }

    public void setPageColumn(int pageColumn) {
        this.pageColumn = pageColumn;
        onChange();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setMDefPointPadding(int padding) {
        this.mDefPointPadding = padding;
        onChange();
    }

    /** The page count, spacing or model changed: measure and draw again. */
    public void onChange() {
        requestLayout();
        invalidate();
    }

    private float selectedWidth() {
        // Corners are rounded by the radius, so a 2-radius width draws a circle and model 1's
        // 4-radius width draws a pill.
        return model == 1 ? 4 * radius : 2 * radius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 5 pages at density 2 (radius 6, gap 12) in model 0: 4 × (12 + 12) + 12 = 108px,
        // plus padding; no pages gives width 0.
        int width = pageColumn <= 0 ? 0
                : (int) ((pageColumn - 1) * (2 * radius + mDefPointPadding) + selectedWidth());
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageColumn <= 0) {
            return;
        }
        // currentItem may run past the page count: item 7 with 5 pages lights dot 2, counting from
        // 0.
        int selected = currentItem % pageColumn;
        float total = (pageColumn - 1) * (2 * radius + mDefPointPadding) + selectedWidth();
        // The row is centred in the full width; padding counts only in measuring.
        float x = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageColumn; i++) {
            float w = i == selected ? selectedWidth() : 2 * radius;
            paint.setColor(i == selected ? selectedColor : normalColor);
            canvas.drawRoundRect(x, cy - radius, x + w, cy + radius, radius, radius, paint);
            // Each dot moves x by its own width plus the gap, so the wider selected dot pushes the
            // dots after it to the right.
            x += w + mDefPointPadding;
        }
    }
}
