/*
 * Shows a fixed in-app messages screen. It sets the layout, the status bar colour, the title and a
 * back button, and loads no data. A new intent is passed on to the analytics push helper.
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

import org.dalveren.lib.R;

/**
 * 功    能: 站内消息
 */
public class NotlistActivity extends Activity {

    private TextView titleView;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notlist);

        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.main_red));

        titleView = (TextView) findViewById(R.id.head2_txt);
        titleView.setText("站内消息");

        backButton = (ImageView)findViewById(R.id.head2_left_img);
        backButton.setImageResource(R.drawable.btn_back_detail_normal);
        // Closing the screen comes first, then the click is reported to analytics.
        backButton.setOnClickListener(new View.OnClickListener() {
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
        // The framework handling runs before the push helper sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
