/*
 * Asks the user to confirm a login started by scanning a QR code, then sends the scanned data with
 * the app token to a login handler. The scanned text arrives in the "qdstr" extra and is kept in
 * qrData until confirm is pressed. submitQrLogin builds a signed parameter map and queues it on
 * AppConfig's shared request queue. The reply goes to AppHelper's toast callback and errors go to
 * AppConfig's error listener. Confirm and cancel both close the screen, and confirm closes it
 * right after queueing the request, without waiting for the reply.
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
import app.net.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import app.common.AppHelper;

import org.dalveren.lib.R;

public class QDlginActivity extends Activity {
    private TextView titleView;
    private ImageView backImage;


    private View confirmButton;
    private View cancelButton;

    private String qrData;


    /**
     * Only '+' and '&' are percent-encoded in the token and the scanned key, so that they survive
     * as form values. For example "a+b&c" is sent as "a%2Bb%26c", and every other character is
     * sent as is.
     */
    private void submitQrLogin(String data) {
        // A single millisecond timestamp is used both as the timespan parameter and inside the
        // sign, so the two always agree.
        String timeSpan = System.currentTimeMillis() + "";
        String op = "user_login_qrcode";
        String enToken = AppConfig.apptoken.replace("+", "%2B").replace("&", "%26");
        String enOrKey = data.replace("+", "%2B").replace("&", "%26");

        Map<String, String> params = new HashMap<>();
        params.put("op", op);
        params.put("token", enToken);
        params.put("orkey", enOrKey);
        params.put("timespan", timeSpan);
        // The sign is the MD5 of op, timestamp, raw token, raw scanned data and a fixed suffix,
        // joined in that order. It uses the unencoded token and data rather than the encoded
        // copies in the map, so changing the order or the encoding here changes the sign that is
        // sent.
        params.put("sign", AppHelper.md5(op + timeSpan + AppConfig.apptoken + data + "SIGN_SALT_PLACEHOLDER"));

        String url = "https://napi.library.example/webapi/loginhandler.ashx";
        HttpRequest.addRequest(params, url, 1, AppHelper.toastMessageCallback, AppConfig.errorListener, AppConfig.requestQueue);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qdlgin);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));
        qrData = getIntent().getStringExtra("qdstr");


        titleView = findViewById(R.id.head2_txt);
        titleView.setText("");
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


        confirmButton = findViewById(R.id.qdbtn);
        cancelButton = findViewById(R.id.qdbtn2);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                submitQrLogin(qrData);
                // The screen closes as soon as the request is queued, and the outcome is reported
                // only through the toast callback.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards an intent delivered to an existing instance to the analytics push helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
