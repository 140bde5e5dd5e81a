/*
 * Turns a DialogContract page into its view tree. The constructors fill the page config, and
 * create(activity) builds a vertical root with toolbar, divider and content. createView(host)
 * builds the bare content for fragments and dialogs, and setup applies status-bar flags from the
 * same config. Both build paths share createContent, which asks the host given to the constructor.
 */
package host;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.easy.core.toolbar.DefToolBar;

/**
 * Builds the content view of a DialogContract page: the layout of getLayoutId() when positive,
 * else the host's createView(parent). For an activity page, create(activity) puts the title bar
 * above that content as the page config says.
 */
public final class DialogViewFactory {
    private final DialogContract host;
    private final ActivityComponent component = new ActivityComponent();

    public DialogViewFactory(DialogContract host) {
        this.host = host;
    }

    /**
     * Only the toolbar and back options are set here; every other option keeps PageConfig's
     * defaults.
     */
    public DialogViewFactory(DialogContract host, boolean showToolbar, boolean showBack, boolean animated) {
        this.host = host;
        component.getPageConfig().setShowToolbar(showToolbar);
        component.getPageConfig().setShowBack(showBack);
    }

    public ActivityComponent getComponent() {
        return component;
    }

    /**
     * Applies the page config to the status bar; called again after the config changed, it applies the change.
     */
    public void setup(boolean darkText) {
        // The host must be an Activity; the cast fails for fragment or dialog hosts.
        Window window = ((Activity) host).getWindow();
        // Starting from 0 makes each call replace all earlier flags, so turning fullScreen off and
        // calling again clears the layout flags.
        int flags = 0;
        if (component.getPageConfig().isFullScreen()) {
            // The content is laid out behind the status bar, and the bar's transparent color lets
            // it show through.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Dark icons come when either the argument or the config asks; neither one can force light
        // icons while the other is true.
        if (darkText || component.getPageConfig().isDarkText()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public View createView(DialogContract host) {
        // Only the context comes from this argument; the content itself comes from the
        // constructor's host. A fragment must be attached, or requireContext throws.
        Context context = host instanceof Fragment ? ((Fragment) host).requireContext() : (Context) host;
        // The FrameLayout is never shown; it serves only as the parent, so the inflated root keeps
        // its layout params.
        return createContent(context, new FrameLayout(context));
    }

    public View create(Activity activity) {
        ActivityComponent.PageConfig config = component.getPageConfig();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setFitsSystemWindows(config.isFitsSystemWindows());
        if (config.isShowToolbar()) {
            DefToolBar bar = new DefToolBar(activity);
            bar.setShowBack(config.isShowBack());
            bar.setShowTitle(config.isShowTitle());
            bar.setShowMenu(config.isShowMenu());
            bar.setTitle(activity.getTitle());
            // Back in the title bar acts like the system back key.
            bar.setOnBackClickListener(v -> activity.onBackPressed());
            component.setManager(bar);
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (config.isShowDivider()) {
                View divider = new View(activity);
                divider.setBackgroundColor(Color.LTGRAY);
                // A 1-pixel light gray line under the title bar.
                root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
        View content = createContent(activity, root);
        if (content != null) {
            // Height 0 with weight 1 lets the content fill the height the title bar and divider
            // leave.
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        return root;
    }

    private View createContent(Context context, ViewGroup parent) {
        // A positive id wins even if createView is overridden; 0 or a negative id falls back to
        // createView, which may return null.
        if (host.getLayoutId() > 0) {
            return LayoutInflater.from(context).inflate(host.getLayoutId(), parent, false);
        }
        return host.createView(parent);
    }
}
