package org.dalveren.lib.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ui.loading.LoadingDialog;

/**
 * Base of the older screens: the content is the layout of getLayoutId() when it is set (older
 * screens call setContentView themselves), then initViews() runs.
 */
public class BasicActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    public int getLayoutId() {
        return 0;
    }

    public void initViews() {
    }

    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            initViews();
        }
    }
}
