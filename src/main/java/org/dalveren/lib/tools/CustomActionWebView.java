/*
 * Once initActionMode has been called, each text-selection action mode the view starts has its
 * menu emptied and refilled with one item per entry of actionList. Tapping an item closes the menu
 * and runs a script that reads the page's selection. The script's JSON-encoded result is decoded
 * and passed, with the item's title, to the StringPairCallback, and then a second script clears
 * the selection. The list is read only when a menu is built and the listener only when a result
 * arrives, so either may be set before or after initActionMode.
 */
package org.dalveren.lib.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import app.common.StringPairCallback;

import org.json.JSONException;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.List;

/**
 * A WebView whose text-selection menu shows the given actions; choosing one passes the action title
 * and the selected text to the listener.
 */
public class CustomActionWebView extends WebView {
    /**
     * Read afresh each time a menu is built, so a new list takes effect at the next selection;
     * while it is empty, the replaced menu has no items at all.
     */
    private List<String> actionList = new ArrayList<>();
    private StringPairCallback actionSelectListener;
    /**
     * Stays false until initActionMode; until then, both startActionMode overrides return the
     * system's action mode unchanged.
     */
    private boolean actionModeEnabled;

    public CustomActionWebView(Context context) {
        super(context);
    }

    public CustomActionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomActionWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActionList(List<String> actionList) {
        this.actionList = actionList;
    }

    public void setActionSelectListener(StringPairCallback listener) {
        this.actionSelectListener = listener;
    }

    /** From now on the selection menu holds the action list in place of the system items. */
    public void initActionMode() {
        actionModeEnabled = true;
        // getSelectedData reads the selection through evaluateJavascript, so scripts must be on
        // before any item is tapped.
        getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // Both overloads go through buildActionMode, so the menu is replaced whichever one the
        // platform calls.
        return buildActionMode(super.startActionMode(callback));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return buildActionMode(super.startActionMode(callback, type));
    }

    private ActionMode buildActionMode(final ActionMode actionMode) {
        // A null action mode means none was started, and it is passed back as it is.
        if (!actionModeEnabled || actionMode == null) {
            return actionMode;
        }
        Menu menu = actionMode.getMenu();
        // Clearing first removes the system's own items, so only the listed titles remain.
        menu.clear();
        for (int i = 0; i < actionList.size(); i++) {
            menu.add(actionList.get(i));
        }
        for (int i = 0; i < menu.size(); i++) {
            // The item's title is all the listener later gets, so two entries with the same title
            // cannot be told apart.
            menu.getItem(i).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    getSelectedData(item.getTitle().toString());
                    // The menu closes at once; the selected text arrives later, because
                    // evaluateJavascript delivers its result asynchronously.
                    actionMode.finish();
                    return true;
                }
            });
        }
        return actionMode;
    }

    private void getSelectedData(final String title) {
        evaluateJavascript("(function(){return window.getSelection().toString();})()",
                value -> {
                    // The script's result comes back as a JSON value; a string is decoded to the
                    // selected characters.
                    String text = value;
                    try {
                        // A selection of abc comes back as the JSON literal "abc" and decodes to
                        // abc; a null value, a non-string result or unparsable text leaves text as
                        // the raw value.
                        Object decoded = value == null ? null : new JSONTokener(value).nextValue();
                        if (decoded instanceof String) {
                            text = (String) decoded;
                        }
                    } catch (JSONException ignored) {
                    }
                    if (actionSelectListener != null) {
                        actionSelectListener.onResult(title, text);
                    }
                    // The selection is cleared only after the listener has run, so the highlight
                    // stays until the action has its text.
                    evaluateJavascript("window.getSelection().removeAllRanges();", null);
                });
    }
}
