// Stands in for the camera QR scanner (yzq zxinglibrary CaptureActivity): no camera; a decoded result handed to handleDecode is returned as "codedContent", backing out cancels.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.zxing.Result;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    public void handleDecode(Result rawResult) {
        Intent intent = getIntent();
        intent.putExtra("codedContent", rawResult.getText());
        setResult(RESULT_OK, intent);
        finish();
    }
}
