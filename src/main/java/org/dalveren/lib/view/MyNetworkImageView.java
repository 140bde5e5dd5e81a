/*
 * An image view that loads through Volley, then paints a band over its bottom edge with up to two
 * lines of text: the title, ellipsized to fit, and the periodicals text below it. Setting either
 * text invalidates the view so onDraw repaints it. The band's height comes from the text paint's
 * font spacing. The static createCover builds a separate bitmap with centred text and uses no
 * instance state.
 */
package org.dalveren.lib.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * A Volley NetworkImageView for a cover: the title and the periodicals line (e.g. "2023年 第5期")
 * are drawn over the bottom of the image.
 */
public class MyNetworkImageView extends NetworkImageView {
    private String title;
    private String periodicals;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint();

    public MyNetworkImageView(Context context) {
        this(context, null);
    }

    public MyNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.WHITE);
        // scaledDensity makes the 12-unit text size follow the user's font scale, unlike the cover
        // text, which uses plain density.
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        backPaint.setColor(0x80000000);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    public String getPeriodicals() {
        return periodicals;
    }

    public void setPeriodicals(String periodicals) {
        this.periodicals = periodicals;
        invalidate();
    }

    /** A cover drawn for a journal without one: its title and, below it, its ISSN line. */
    public static Bitmap createCover(Resources resources, String title, String issn) {
        float density = resources.getDisplayMetrics().density;
        // The cover is 90 by 120 density-independent units, for example 270 by 360 pixels at
        // density 3.
        Bitmap cover = Bitmap.createBitmap((int) (90 * density), (int) (120 * density), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cover);
        canvas.drawColor(0xFF8B1A1A);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // The title is shortened with an ellipsis to the width minus 8 units and drawn centred,
        // with its baseline on the vertical middle.
        canvas.drawText(TextUtils.ellipsize(title, new android.text.TextPaint(paint), cover.getWidth() - 8 * density,
                TextUtils.TruncateAt.END).toString(), cover.getWidth() / 2f, cover.getHeight() / 2f, paint);
        if (!TextUtils.isEmpty(issn)) {
            paint.setTextSize(8 * density);
            // The ISSN line is drawn only when non-empty, with its baseline at three quarters of
            // the height.
            canvas.drawText(issn, cover.getWidth() / 2f, cover.getHeight() * 3 / 4f, paint);
        }
        return cover;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // lines counts the non-empty texts; when there are none, only the image is drawn.
        int lines = (TextUtils.isEmpty(title) ? 0 : 1) + (TextUtils.isEmpty(periodicals) ? 0 : 1);
        if (lines == 0) {
            return;
        }
        float lineHeight = textPaint.getFontSpacing();
        float pad = lineHeight / 4;
        // The band spans the lines plus a quarter-line pad above and below. For example, a height
        // of 200 and font spacing 16 with both texts gives pad 4 and top 200 - 32 - 8 = 160.
        float top = getHeight() - lines * lineHeight - 2 * pad;
        canvas.drawRect(0, top, getWidth(), getHeight(), backPaint);
        // ascent is negative, so subtracting it puts the first baseline one ascent below the
        // padded top, which keeps the glyphs inside the band.
        float y = top + pad - textPaint.ascent();
        if (!TextUtils.isEmpty(title)) {
            // Only the title is ellipsized, to the width minus the pad on both sides.
            canvas.drawText(TextUtils.ellipsize(title, new android.text.TextPaint(textPaint), getWidth() - 2 * pad,
                    TextUtils.TruncateAt.END).toString(), pad, y, textPaint);
            y += lineHeight;
        }
        if (!TextUtils.isEmpty(periodicals)) {
            canvas.drawText(periodicals, pad, y, textPaint);
        }
    }
}
