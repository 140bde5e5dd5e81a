/*
 * Reads action-bar sizing values from the context's configuration and appcompat resources. Each
 * get() returns a new wrapper around the context, and every method reads resources on each call
 * without keeping state.
 */
package app.support;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.R;

public class ActionBarPolicy {
    private Context context;

    private ActionBarPolicy(Context context) {
        this.context = context;
    }

    public static ActionBarPolicy get(Context context) {
        return new ActionBarPolicy(context);
    }

    /** True if the application targets an SDK level below 14. */
    public boolean isLegacyTargetSdk() {
        return context.getApplicationInfo().targetSdkVersion < 14;
    }

    public int getHalfScreenWidth() {
        // Integer division drops an odd pixel: 1081 px gives 540.
        return context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public boolean isEnabled () {
        return true;
    }


    /** Return the number of items in the action bar that can be simultaneously displayed. */
    public int getMaxActionItems() {


        final Configuration configuration = context.getResources().getConfiguration();
        final int widthDp = configuration.screenWidthDp;
        final int heightDp = configuration.screenHeightDp;

        // Returns 5 when the smallest width or the width exceeds 600 dp; at 600 dp or less the
        // 960/720 checks always pass. Otherwise 4, unless width is under 500 dp and either width
        // is at most 480 or height at most 640; then 3 from 360 dp up and 2 below. Example:
        // 411×731 dp gives 3, 490×800 dp gives 4, 320×568 dp gives 2.
        return configuration.smallestScreenWidthDp <= 600 &&
                widthDp <= 600 && (widthDp <= 960 || heightDp <= 720) &&
                        (widthDp <= 720 || heightDp <= 960)
                ? widthDp < 500 &&
                (widthDp <= 640 || heightDp <= 480) &&
                (widthDp <= 480 || heightDp <= 640) ?
                (widthDp >= 360 ? 3 : 2) : 4 : 5;
    }

    public int getStackedTabMaxWidth() {
        return context.getResources().getDimensionPixelSize(
                R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    public int getActionBarHeight() {
        final TypedArray a = context.obtainStyledAttributes(null, R.styleable.ActionBar,
                R.attr.actionBarStyle, 0);
        // getLayoutDimension gives 0 when the style sets no height.
        int height = a.getLayoutDimension(R.styleable.ActionBar_height, 0);
        final Resources r = context.getResources();
        if (!hasEmbeddedTabs()) {
            // Stacked tabs; limit the height
            height = Math.min(height, r.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // The TypedArray is recycled only after its value has been read.
        a.recycle();
        return height;
    }

    public boolean hasEmbeddedTabs() {
        return context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }
}
