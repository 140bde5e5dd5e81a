/*
 * Shows the signed-in user's profile, read from the shared AppConfig.userInfo object, on a screen
 * with a back button. Each of the four fields (name, sex, address, phone) is read once. A null
 * value or the literal text "null" is replaced with a fixed fallback text, and the result goes
 * into its own TextView. The phone is also masked when it has exactly eleven characters. Values
 * are read only in onCreate, so later changes to userInfo show up only when the screen is created
 * again.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.net.AppConfig;

import org.dalveren.lib.R;

public class PersonalInfoActivity extends Activity {

    private ImageView backImage;
    private TextView titleView;

    private TextView firstInfoView;
    private TextView secondInfoView;
    private TextView thirdInfoView;
    private TextView maskedPhoneView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));

        titleView = findViewById(R.id.head2_txt);
        titleView.setText("用户信息");
        backImage = findViewById(R.id.head2_left_img);
        backImage.setImageResource(R.drawable.btn_back_detail_normal);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        firstInfoView = findViewById(R.id.psinfo_01);
        secondInfoView = findViewById(R.id.psinfo_02);
        thirdInfoView = findViewById(R.id.psinfo_03);
        maskedPhoneView = findViewById(R.id.psinfo_04);

        String userName = AppConfig.userInfo.getUserName();
        if(userName == null||userName.equals("null")){
            userName = "无";
        }
        firstInfoView.setText(userName);
        // String.valueOf gives the text "null" for a null object, and the equals test on the next
        // line replaces that with the fallback text.
        String gender = String.valueOf(AppConfig.userInfo.getUserSEX());
        if(gender == null || gender.equals("null")){
            gender = "无";
        }
        secondInfoView.setText(gender);

        String address = AppConfig.userInfo.getAddress();
        if(address==null||address.equals("null")){
            address = "无";
        }
        thirdInfoView.setText(address);

        String phoneNumber = AppConfig.userInfo.getPhone();
        if(phoneNumber ==null||phoneNumber.equals("null")){
            phoneNumber = "无";
        }
        // 11位手机号隐藏中间四位
        if(phoneNumber.length() == 11) {
            int head = 3;
            String replaceHepl = "****";
            // Keeps characters 0–2 and 7–10 around four asterisks, so 12345678901 becomes
            // 123****8901. substring(7) cannot fail here because the length was checked to be 11.
            String maskedNumber = phoneNumber.substring(0,head) + replaceHepl +phoneNumber.substring(7,phoneNumber.length());
            maskedPhoneView.setText(maskedNumber);
        }else{
            // Any other length, including the fallback text, is shown unchanged.
            maskedPhoneView.setText(phoneNumber);
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes an intent delivered to an already running instance on to the analytics push
        // helper, after the platform has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
