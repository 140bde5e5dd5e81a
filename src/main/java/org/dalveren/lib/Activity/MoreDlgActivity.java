/*
 * Shows the text passed in the "moretxt" extra, with a single button that closes the screen; no
 * result is set for the caller.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.dalveren.lib.R;

public class MoreDlgActivity extends Activity {


    private TextView moreText;
    private Button moreButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_dlg);


        moreText=(TextView)findViewById(R.id.more_txt);
        moreButton=(Button)findViewById(R.id.more_btn);
        // A missing extra gives null, and setText then shows empty text.
        String title=getIntent().getStringExtra("moretxt");

        moreText.setText(title);
        moreButton.setOnClickListener(new View.OnClickListener() {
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
        // Hands an intent delivered to an existing instance to the push tracking helper, after the
        // standard handling.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
