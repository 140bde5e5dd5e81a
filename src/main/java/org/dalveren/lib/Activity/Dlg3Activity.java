/*
 * Presents the privacy-policy consent dialog and reports the user's choice to the caller through
 * the result code. The body text is HTML containing two links, which LinkMovementMethod makes
 * tappable. Agreeing writes false under "isShowDlg" in the default MMKV store and returns result
 * 1. Declining returns result 0, but when the "showflg" extra is 0 or absent it first asks for
 * confirmation in a nested AlertDialog.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mmkv.MMKV;

import org.dalveren.lib.R;

public class Dlg3Activity extends Activity {


    private TextView titleText;
    private TextView contentText;

    private View cancelButton;
    private View agreeButton;

    /**
     * Copied from the "showflg" extra: 0 makes the decline button ask for confirmation, and any
     * other value declines at once.
     */
    int showFlag=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlg3);
        showFlag=getIntent().getIntExtra("showflg",0);

        titleText=(TextView)findViewById(R.id.dlgtxt1);
        contentText=(TextView)findViewById(R.id.dlgtxt2);
        titleText.setText("隐私政策说明");
        // Html.fromHtml treats the embedded newline as ordinary whitespace, so only the anchor
        // tags add structure to the rendered text.
        contentText.setText(Html.fromHtml("亲爱的用户，在您注册为示例资料平台的过程中，您需要完成我们的注册流程并同意我们的《服务协议》和《隐私政策》，请您务必仔细阅读、充分理解协议中的条款内容再点击同意，尤其是加粗字体。" +
                "\n点击同意即代表您已阅读并同意示例资料平台" +
                "<a href='http://m.docs-platform.example/docs/UserAgreement.html'>《服务协议》</a>和" +
                "<a href='http://m.docs-platform.example/docs/userprivate.html'>《隐私政策》。</a>"
        ));
        // Without this movement method the anchors render as link-styled text, but tapping them
        // does nothing.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());  // 设置TextView可点击
        cancelButton=(View)findViewById(R.id.dlgbtn1);
        agreeButton=(View)findViewById(R.id.dlgbtn2);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
               if(Dlg3Activity.this.showFlag==0) {
                   AlertDialog.Builder builder = new AlertDialog.Builder(Dlg3Activity.this);
                   builder.setTitle("系统提示").setMessage("您需要同意《隐私政策》，才能更使用我们的服务哦。");
                   // The positive button is the one that really declines: it ends this activity
                   // with result 0.
                   builder.setPositiveButton("暂不", new DialogInterface.OnClickListener() {
                       @SensorsDataInstrumented
                       public void onClick(DialogInterface dialog, int which) {
                           setResult(0);
                           finish();
                           SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                       }
                   });
                   // The negative button only records the tap and lets the prompt close, so the
                   // consent dialog stays open and the user can still agree.
                   builder.setNegativeButton("去同意", new DialogInterface.OnClickListener() {
                       @SensorsDataInstrumented
                       public void onClick(DialogInterface dialog, int which) {
                           SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                       }
                   }).show();
               }else{
                   setResult(0);
                   finish();
               }
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The flag is written before setResult and finish, so it is already stored by the
                // time the caller receives result 1.
                MMKV.defaultMMKV().encode("isShowDlg",false);
                setResult(1);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
