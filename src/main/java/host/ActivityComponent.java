/*
 * Carries an activity page's options and, once the page is built, its title bar. DialogViewFactory
 * owns one instance and writes the options into pageConfig before building. It reads them in
 * create and setup, and stores the DefToolBar it made through setManager.
 */
package host;

import titlebar.ActionBar;

/**
 * What DialogViewFactory built for an activity page: its title bar and the options it was built with.
 */
public final class ActivityComponent {
    /**
     * Created here and final, so the same config object lasts for the factory's lifetime. Changing
     * it after create does not rebuild the view, though setup reapplies fullScreen and darkText.
     */
    private final PageConfig pageConfig = new PageConfig();
    /**
     * Null until create builds a toolbar, and stays null when showToolbar is false.
     */
    private ActionBar manager;

    public ActionBar getManager() {
        return manager;
    }

    /**
     * Package-private so that only the host package can set it.
     */
    void setManager(ActionBar manager) {
        this.manager = manager;
    }

    public PageConfig getPageConfig() {
        return pageConfig;
    }

    /**
     * The defaults show the toolbar with back button, title, menu and divider, fit system windows,
     * and leave the status-bar icons light outside full screen.
     */
    public static final class PageConfig {
        private boolean showToolbar = true;
        private boolean showBack = true;
        private boolean showTitle = true;
        private boolean showMenu = true;
        private boolean fullScreen;
        private boolean fitsSystemWindows = true;
        private boolean darkText;
        private boolean showDivider = true;

        public boolean isShowToolbar() { return showToolbar; }
        public void setShowToolbar(boolean showToolbar) { this.showToolbar = showToolbar; }
        public boolean isShowBack() { return showBack; }
        public void setShowBack(boolean showBack) { this.showBack = showBack; }
        public boolean isShowTitle() { return showTitle; }
        public void setShowTitle(boolean showTitle) { this.showTitle = showTitle; }
        public boolean isShowMenu() { return showMenu; }
        public void setShowMenu(boolean showMenu) { this.showMenu = showMenu; }
        public boolean isFullScreen() { return fullScreen; }
        public void setFullScreen(boolean fullScreen) { this.fullScreen = fullScreen; }
        public boolean isFitsSystemWindows() { return fitsSystemWindows; }
        public void setFitsSystemWindows(boolean fitsSystemWindows) { this.fitsSystemWindows = fitsSystemWindows; }
        public boolean isDarkText() { return darkText; }
        public void setDarkText(boolean darkText) { this.darkText = darkText; }
        public boolean isShowDivider() { return showDivider; }
        public void setShowDivider(boolean showDivider) { this.showDivider = showDivider; }
    }
}
