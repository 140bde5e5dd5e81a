/*
 * Collects a feedback title, message and email, checks them locally, and posts them to a web API
 * through Volley. The back image simply finishes the activity. The submit button runs the checks
 * and calls submitFeedback, whose reply arrives later in the callback field. The screen closes
 * only when that JSON reply has success set to true.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.net.AppConfig;
import app.net.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import app.common.AppHelper;

import org.json.JSONObject;
import org.dalveren.lib.R;

import com.android.volley.Response;

public class FeedbackActivity extends Activity {

    private EditText titleEdit;
    private EditText contentEdit;
    private EditText emailEdit;

    private View submitButton;

    private TextView headerText;
    private ImageView backImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        //设置头部颜色
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));

        headerText=(TextView)findViewById(R.id.head2_txt);
        headerText.setText("意见建议");
        backImage =(ImageView)findViewById(R.id.head2_left_img);
        backImage.setImageResource(R.drawable.btn_back_detail_normal);
        backImage.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        titleEdit=(EditText)findViewById(R.id.feedback_et1);
        contentEdit=(EditText)findViewById(R.id.feedback_et2);
        emailEdit=(EditText)findViewById(R.id.feedback_et3);

        submitButton=(View)findViewById(R.id.feedback_btn1);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Title and content each need at least two characters, and the email must pass
                // AppHelper.isValidEmail. For example, a one-character title shows the toast and
                // nothing is sent.
                if(titleEdit.getText().toString().length()>1&&contentEdit.getText().toString().length()>1 &&AppHelper.isValidEmail(emailEdit.getText().toString()) ){
                    submitFeedback();
                }else{
                    Toast.makeText(FeedbackActivity.this,"请完整填写信息。",Toast.LENGTH_SHORT).show();
                }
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

    /**
     * Receives the raw response string. A reply with success false, or text that is not valid
     * JSON, leaves the screen open with no message, because the catch is empty.
     */
    Response.Listener<String> callback = new Response.Listener<String> (){
        @Override
        public void onResponse(String s){
            try {
                JSONObject jso=new JSONObject(s);
                if(jso.getBoolean("success")) {
                    Toast.makeText(FeedbackActivity.this,"感谢您的支持!",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }catch (Exception err){}
        }
    };

    private void submitFeedback(){
        Map<String,String> params;
        // The millisecond timestamp is sent as "timespan" and is also part of the signature, so
        // both must come from this one value.
        String tsp=""+System.currentTimeMillis();
        params=new HashMap<>();
        params.put("op","add_feedback_info");
        params.put("token",AppConfig.apptoken);
        params.put("title",titleEdit.getText().toString());
        params.put("content",contentEdit.getText().toString());
        params.put("email",emailEdit.getText().toString());
        params.put("source","1");
        params.put("timespan",tsp);
        // The signature is the MD5 of the op name, timestamp, token, title, content, email, the
        // source "1" and a fixed suffix, joined in exactly that order. Any change to a sent value
        // or to this order must be made in both places.
        params.put("sign",AppHelper.md5("add_feedback_info"+tsp+AppConfig.apptoken+titleEdit.getText().toString()+contentEdit.getText().toString()+emailEdit.getText().toString()+"1"+ "SIGN_SALT_PLACEHOLDER" ));
        // Network errors go to the shared AppConfig.errorListener rather than to this screen, so a
        // failed request shows nothing here.
        HttpRequest.addRequest(params,"https://napi.docs-platform.example/webapi/otherhandler.ashx",1,callback,AppConfig.errorListener,AppConfig.requestQueue);
    }
}
