/*
 * Shows the account string passed in "rg_str" and offers three choices: close, continue to
 * Register5Activity, or continue to Register4Activity. Both forward choices pass the same string
 * on under the same key and start the next screen for a result with request code 1. When either
 * child finishes with RESULT_OK (-1), this screen sets the same result and closes as well, so a
 * success travels back to whoever opened it. The button leading to Register5Activity is hidden
 * unless AppHelper.isValidPhone accepts the string.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.common.AppHelper;

import org.dalveren.lib.R;

public class Register3Activity extends Activity {
    private TextView titleText;
    private View firstButton, secondButton, thirdButton;
    /**
     * Holds the "rg_str" extra and is forwarded unchanged to the next screen; the empty default is
     * replaced in onCreate, and becomes null if the extra is absent.
     */
    private String regString = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only -1 (Activity.RESULT_OK) is acted on, whatever the request code; a cancelled child
        // or any other code leaves this screen open so the user can choose again.
        if (resultCode == -1) {
            setResult(-1);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register3);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));
        titleText = (TextView) findViewById(R.id.rg3_txt);
        firstButton = findViewById(R.id.rg3_btn1);
        secondButton = findViewById(R.id.rg3_btn2);
        thirdButton = findViewById(R.id.rg3_btn3);
        String org = getIntent().getStringExtra("rg_str");
        this.regString = org;
        this.titleText.setText(org);
        // 8 is View.GONE, so for input that is not a phone number the button to Register5Activity
        // takes no space and cannot be pressed.
        if (!AppHelper.isValidPhone(this.regString)) {
            this.secondButton.setVisibility(8);
        }
        this.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Register3Activity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Intent intent = new Intent(Register3Activity.this, Register5Activity.class);
                intent.putExtra("rg_str", Register3Activity.this.regString);
                // Started for a result rather than plainly, so that onActivityResult can close
                // this screen once the binding screen reports success.
                Register3Activity.this.startActivityForResult(intent, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Intent intent = new Intent(Register3Activity.this, Register4Activity.class);
                intent.putExtra("rg_str", Register3Activity.this.regString);
                Register3Activity.this.startActivityForResult(intent, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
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
