/*
 * Action mode that shows its title, subtitle and custom view through an ActionBarContextView and
 * routes menu events to an ActionMode.Callback. The mode registers itself as its menu's callback,
 * so item selection reaches onActionItemClicked and a menu-mode change re-runs
 * onPrepareActionMode. finish() reports destruction once; later calls do nothing.
 */
package app.support;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class StandaloneActionMode extends ActionMode implements MenuBuilder.Callback {
    private Context context;
    private ActionBarContextView contextView;
    private WeakReference<View> customViewRef;
    private boolean finished;
    private ActionMode.Callback callback;
    private MenuBuilder menu;
    private boolean titleOptional;

    public StandaloneActionMode(Context context, ActionBarContextView contextView,
                                ActionMode.Callback callback, boolean isFocusable) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        // setDefaultShowAsAction(1) makes items without their own setting show as actions if there
        // is room; the menu is built on the context view's context so it matches the bar's theme.
        this.menu = (new MenuBuilder(contextView.getContext()))
                .setDefaultShowAsAction(1);
        this.menu.setCallback(this);
        this.titleOptional = isFocusable;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater on each call, using the same context as the menu.
        return new androidx.appcompat.view.SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public void setTitle(CharSequence subtitle) {
        this.contextView.setTitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        // Resource variants resolve the string through the stored context, then use the
        // CharSequence setters.
        this.setTitle(this.context.getString(resId));
    }

    @Override
    public CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        this.setSubtitle(this.context.getString(resId));
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        // The hint goes to the base class and to the view; isTitleOptional() reads it back from
        // the view.
        super.setTitleOptionalHint(titleOptional);
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override
    public void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Only a weak reference is kept, so getCustomView() returns null once the view has been
        // collected; passing null clears it.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void invalidate() {
        // The callback's boolean result is ignored here.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public void finish() {
        // The flag turns repeat calls into no-ops, so the event and the destroy callback happen
        // once.
        if (!this.finished) {
            this.finished = true;
            // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED.
            this.contextView.sendAccessibilityEvent(32);
            this.callback.onDestroyActionMode(this);
        }

    }

    @Override
    public View getCustomView() {
        return this.customViewRef != null ? this.customViewRef.get() : null;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The callback's result tells the menu whether the click was handled.
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // The callback re-prepares the menu before the context view's showOverflowMenu() runs.
        this.invalidate();
        this.contextView.showOverflowMenu();
    }
}
