/*
 * Starts the app once the privacy consent has been given. An MMKV flag decides whether
 * Dlg3Activity is shown, and its result either runs start or closes the screen. start runs
 * AppHelper's credential, first-run flag and token steps, then rebuilds AppConfig.indexedNames
 * from the saved menu JSON. Finally it opens MainActivity and finishes, so Back does not return
 * here.
 */
package org.dalveren.lib.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.binding.WelcomeBinding;
import app.common.AppHelper;
import app.net.AppConfig;
import org.dalveren.lib.App;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.AttMGbean;

/**
 * The launcher: asks for the privacy consent on the first run, then restores the session and opens
 * MainActivity.
 */
public class WelcomeActivity extends AppCompatActivity {

    // Dlg3Activity answers 1 when the user agrees and 0 when the user declines.
    private final ActivityResultLauncher<Intent> consentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // RESULT_OK (-1) and the cancel result (0, also given by Back) both differ from 1,
                // so only the exact code 1 starts the app.
                if (result.getResultCode() == 1) {
                    start();
                } else {
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WelcomeBinding.inflate(getLayoutInflater(), null, false).getRoot());
        // The flag defaults to true, so the dialog appears until something stores false under
        // isShowDlg. This class never writes that key.
        if (MMKV.defaultMMKV().decodeBool("isShowDlg", true)) {
            Intent intent = new Intent(this, Dlg3Activity.class);
            intent.putExtra("showflg", 0);
            consentLauncher.launch(intent);
        } else {
            start();
        }
    }

    /**
     * loadMenu runs before MainActivity starts, so AppConfig.indexedNames is already filled when
     * the main screen opens.
     */
    private void start() {
        App.companion.initAnalytics();
        AppHelper.loadCredentials(this);
        AppHelper.loadFirstFlag(this);
        AppHelper.loginWithToken(this);
        loadMenu();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    // The journal categories as AppHelper.saveMenu stored them, or the default list before the first save.
    private void loadMenu() {
        String menu = AppHelper.getMenuString(this);
        try {
            JSONArray items = new JSONArray(menu != null ? menu : getString(R.string.default_menu));
            // The list is cleared before refilling, so running again does not duplicate
            // categories.
            AppConfig.indexedNames.clear();
            for (int i = 0; i < items.length(); i++) {
                // Each entry needs "title", "val" and "index". A missing key or a wrong type
                // throws, which stops the loop and keeps only the categories read before it.
                JSONObject item = items.getJSONObject(i);
                AttMGbean category = new AttMGbean();
                category.setName(item.getString("title"));
                category.setCode(item.getString("val"));
                category.setIndex(item.getInt("index"));
                AppConfig.indexedNames.add(category);
            }
        } catch (JSONException e) {
        }
    }
}
