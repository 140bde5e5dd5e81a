/*
 * Darkens the image while pressed by multiplying its colours with gray through a colour filter,
 * and removes the filter on release.
 */
package com.easy.core.album.customize;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView that darkens while it is pressed. */
public class FilterImageView extends AppCompatImageView {
    public FilterImageView(Context context) {
        super(context);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) {
            setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        } else {
            // This removes any colour filter, so a filter set on the view elsewhere is gone after
            // the first press.
            clearColorFilter();
        }
    }
}
