/*
 * A title bar contract: set the title text, show or hide the back button, title and menu, and
 * handle back clicks.
 */
package titlebar;

import android.view.View;

/**
 * The title bar a BaseActivity page shows above its content (com.easy.core.toolbar.DefToolBar).
 */
public interface ActionBar {
    void setTitle(CharSequence title);

    void setShowBack(boolean show);

    void setShowTitle(boolean show);

    void setShowMenu(boolean show);

    void setOnBackClickListener(View.OnClickListener listener);
}
