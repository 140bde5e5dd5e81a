/*
 * Lets the user reset the password through the phone number or e-mail address passed in the "tel"
 * and "email" extras. Each value is shown on its button, and a button whose value is empty is
 * hidden. Choosing one opens LkPws2Activity with that value as "rg_str" and a fixed title. This
 * screen stays open underneath, and only the third button closes it. The layout and view setup are
 * supplied through the getLayoutId and initViews overrides of BasicActivity.
 */
package org.dalveren.lib.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import text.StringUtils;

public class ReSetPwsActivity extends BasicActivity {

    private View telButton;
    private View emailButton;
    private View backButton;

    private TextView telText;
    private TextView emailText;

    private String telNumber;
    private String emailAddress;

    @Override
    public int getLayoutId() {
        return org.dalveren.lib.R.layout.activity_re_set_pws;
    }

    @Override
    public void initViews() {
        telButton = findViewById(org.dalveren.lib.R.id.resetpws_btn1);
        emailButton = findViewById(org.dalveren.lib.R.id.resetpws_btn2);
        backButton = findViewById(org.dalveren.lib.R.id.resetpws_btn3);
        telText = findViewById(org.dalveren.lib.R.id.resetpws_btn1_txt);
        emailText = findViewById(org.dalveren.lib.R.id.resetpws_btn2_txt);

        telNumber = getIntent().getStringExtra("tel");
        emailAddress = getIntent().getStringExtra("email");

        telText.setText(telNumber);
        emailText.setText(emailAddress);

        // Only the buttons are hidden; the text views were already filled above, and with no value
        // they show nothing.
        if(StringUtils.isEmpty(telNumber)){
            telButton.setVisibility(View.GONE);
        }
        if(StringUtils.isEmpty(emailAddress)){
            emailButton.setVisibility(View.GONE);
        }

        telButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                Intent intent = new Intent(ReSetPwsActivity.this,LkPws2Activity.class);
                // "rg_str" is also the key Register1Activity uses to hand the typed account to
                // Register2Activity. Here it carries the chosen phone number.
                intent.putExtra("rg_str",telNumber);
                intent.putExtra("til","重置密码");
                // This screen is not finished, so leaving the next screen returns to this choice.
                ReSetPwsActivity.this.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        emailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                Intent intent = new Intent(ReSetPwsActivity.this,LkPws2Activity.class);
                // Same as the phone path, but carries the e-mail address in the same key.
                intent.putExtra("rg_str",emailAddress);
                intent.putExtra("til","重置密码");
                ReSetPwsActivity.this.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
