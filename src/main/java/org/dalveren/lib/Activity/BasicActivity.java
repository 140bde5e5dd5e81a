/*
 * Base of the older screens: onCreate creates the progress dialog, then sets the content from
 * getLayoutId() and calls initViews(). Both steps are skipped when the id is 0.
 */
package org.dalveren.lib.Activity;

import android.os.Bundle;

import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

import ui.loading.LoadingDialog;

import org.dalveren.lib.constant.CustomProgressDialog;

/**
 * Base of the older screens: the content is the layout of getLayoutId() when it is set (older
 * screens call setContentView themselves), then initViews() runs.
 */
public class BasicActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;
    /** Form fields of the screen's current request. */
    protected Map<String, String> params;
    /** The waiting dialog the older screens show and dismiss themselves. */
    protected CustomProgressDialog customProgressDialog;

    public int getLayoutId() {
        return 0;
    }

    public void initViews() {
    }

    public LoadingDialog getLoadingDialog() {
        // Created on first use and kept, one per activity.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the content, so initViews can already use it.
        customProgressDialog = CustomProgressDialog.createDialog(this);
        // For a screen returning 0, initViews is not called here, so such a screen runs its own
        // setup.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            initViews();
        }
    }
}
