/*
 * Reads "flg" and "uid" from the launching intent and offers three buttons: close, or pass both
 * values to ThrlgBnd2Activity or to ThrlgBnd3Activity. The forwarding buttons start the next
 * screen plainly and then finish this one. As a result no result comes back here, and this screen
 * does not stay in the back stack.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.dalveren.lib.R;

public class ThrlgBndActivity extends Activity {
    private View firstButton, secondButton, thirdButton;
    /**
     * Defaults to 0 when "flg" is absent, while userId is null when "uid" is absent; both are
     * forwarded unchanged under the same keys.
     */
    private int flag;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thrlg_bnd);
        this.firstButton = findViewById(R.id.thrlg_btn1);
        this.secondButton = findViewById(R.id.thrlg_btn2);
        this.thirdButton = findViewById(R.id.thrlg_btn3);
        this.flag = getIntent().getIntExtra("flg", 0);
        this.userId = getIntent().getStringExtra("uid");
        this.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ThrlgBndActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(ThrlgBndActivity.this, ThrlgBnd2Activity.class);
                intent.putExtra("flg", ThrlgBndActivity.this.flag);
                intent.putExtra("uid", ThrlgBndActivity.this.userId);
                // The next screen is started before this one finishes, so Back from it returns to
                // whatever was beneath this screen, not here.
                ThrlgBndActivity.this.startActivity(intent);
                ThrlgBndActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(ThrlgBndActivity.this, ThrlgBnd3Activity.class);
                intent.putExtra("flg", ThrlgBndActivity.this.flag);
                intent.putExtra("uid", ThrlgBndActivity.this.userId);
                // Same hand-off as the second button, with only the target screen different.
                ThrlgBndActivity.this.startActivity(intent);
                ThrlgBndActivity.this.finish();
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
