/*
 * Reads the Material alert dialog background insets from the theme as a screen-oriented Rect, and
 * wraps a drawable so it is drawn inset by such a Rect. getBackgroundInsets resolves the start,
 * top, end and bottom insets from the given default attribute and style. Any value not set falls
 * back to Material's default dimension. It then maps start and end to left and right by layout
 * direction, and createInsetDrawable applies the result.
 */
package dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

public class DialogInsets {
    // 提供背景衬边
    public static Rect getBackgroundInsets(Context context, int attrInset, int styleInset) {
        // No AttributeSet is passed, so values come only from attrInset, styleInset and the
        // context's theme.
        TypedArray ta = ThemeEnforcement.obtainStyledAttributes(
                context,
                null,
                R.styleable.MaterialAlertDialog,
                attrInset,
                styleInset);
        int startInset = ta.getDimensionPixelSize(
                R.styleable.MaterialAlertDialog_backgroundInsetStart,
                context.getResources()
                        .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start)
        );
        int topInset = ta.getDimensionPixelSize(
                R.styleable.MaterialAlertDialog_backgroundInsetTop,
                context.getResources()
                        .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top)
        );
        int endInset = ta.getDimensionPixelSize(
                R.styleable.MaterialAlertDialog_backgroundInsetEnd,
                context.getResources()
                        .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end)
        );
        int bottomInset = ta.getDimensionPixelSize(
                R.styleable.MaterialAlertDialog_backgroundInsetBottom,
                context.getResources()
                        .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom)
        );
        // The array is recycled only after all four reads, because a recycled TypedArray must not
        // be read.
        ta.recycle();
        if (context.getResources().getConfiguration().getLayoutDirection() ==
                View.LAYOUT_DIRECTION_RTL) {
            // In right-to-left layouts start lies on the right, so for example start 24 and end 8
            // give left 8 and right 24.
            return new Rect(endInset, topInset, startInset, bottomInset);
        } else {
            return new Rect(startInset, topInset, endInset, bottomInset);
        }
    }

    public static InsetDrawable createInsetDrawable(Drawable source, Rect insets) {
        return new InsetDrawable(
                source,insets.left,insets.top,insets.right,insets.bottom
        );
    }
}
