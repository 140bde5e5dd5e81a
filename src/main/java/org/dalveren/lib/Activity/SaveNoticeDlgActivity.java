/*
 * Dialog screen that shows where the note backup file goes and asks for an email address. It
 * reports the user's choice through result codes: 1 with an "email" extra for save, 2 for skip,
 * and 0 for cancel. Save only closes the screen when AppHelper.isValidEmail accepts the text;
 * otherwise a toast appears and the dialog stays open.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.common.AppHelper;

import app.storage.PathUtils;

import app.net.AppConfig;

import org.dalveren.lib.R;

public class SaveNoticeDlgActivity extends Activity {

    private TextView pathText;
    private View saveButton, skipButton, cancelButton;
    private EditText emailEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_notice_dlg);
        this.emailEdit = (EditText) findViewById(R.id.save_notice_email);

        this.saveButton = findViewById(R.id.save_notice_btn1);
        this.skipButton = findViewById(R.id.save_notice_btn2);
        this.cancelButton = findViewById(R.id.save_notice_btn3);
        this.pathText = (TextView) findViewById(R.id.save_notice_txt);
        // The file name is appended directly to the value of AppConfig.getBackupDir(), with no
        // separator added between them.
        this.pathText.setText(PathUtils.getDownloadDirPath() + "/" + AppConfig.getBackupDir() + "note_backups.txt");

        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String email = SaveNoticeDlgActivity.this.emailEdit.getText().toString();
                if (AppHelper.isValidEmail(email)) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("email", email);
                    // Result code 1 is a custom value, not RESULT_OK (-1), so the caller must test
                    // for 1 and then read "email".
                    SaveNoticeDlgActivity.this.setResult(1, resultIntent);
                    SaveNoticeDlgActivity.this.finish();
                } else {
                    // An invalid address keeps the dialog open so the user can correct it.
                    Toast.makeText(SaveNoticeDlgActivity.this, "电子邮箱格式不对哦！", Toast.LENGTH_SHORT).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Skip returns 2 with no extra data.
                SaveNoticeDlgActivity.this.setResult(2);
                SaveNoticeDlgActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 0 is RESULT_CANCELED, the same code the platform returns when the dialog is
                // closed with Back, so the caller cannot tell these two apart.
                SaveNoticeDlgActivity.this.setResult(0);
                SaveNoticeDlgActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the new intent to the Sensors Data push tracker after the platform has processed
        // it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
