package org.dalveren.lib.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import app.binding.WelcomeBinding;
import app.common.AppHelper;
import org.dalveren.lib.App;

/**
 * The launcher: asks for the privacy consent on the first run, then restores the session and opens
 * MainActivity.
 */
public class WelcomeActivity extends AppCompatActivity {

    // Dlg3Activity answers 1 when the user agrees and 0 when the user declines.
    private final ActivityResultLauncher<Intent> consentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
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
        if (MMKV.defaultMMKV().decodeBool("isShowDlg", true)) {
            Intent intent = new Intent(this, Dlg3Activity.class);
            intent.putExtra("showflg", 0);
            consentLauncher.launch(intent);
        } else {
            start();
        }
    }

    private void start() {
        App.companion.initAnalytics();
        AppHelper.loadCredentials(this);
        AppHelper.loadFirstFlag(this);
        AppHelper.loginWithToken(this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
