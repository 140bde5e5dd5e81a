/*
 * Sets a new password for the account passed in as "rg_str": it shows that account, takes the new
 * password twice, validates it, and submits it in a signed request. initViews reads the extras and
 * wires the buttons. The confirm button calls submitNewPassword only when validatePasswords
 * returns true, and the reply is handled by callback. A successful reply shows a toast and closes
 * the screen; otherwise the server's "msg" is shown.
 */
package org.dalveren.lib.Activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.AppHelper;

import app.net.AppConfig;
import app.net.HttpRequest;

import toast.ToastUtil;

import java.util.HashMap;

import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.view.PasswordView;

import ui.countdown.PasswordValidator;

import com.android.volley.Response;

public class LkPws3Activity extends BasicActivity {

    private TextView tipText;
    private View backButton;
    private View confirmButton;
    private PasswordView firstPassword;
    private PasswordView secondPassword;
    private String account="";

    private int accountType=0;
    private String pageTitle;

    /**
     * A reply that is not valid JSON, or lacks "success", is swallowed by the catch, leaving the
     * screen open with no message.
     */
    Response.Listener<String> callback = new Response.Listener<String>() {
        @Override
        public void onResponse(String s) {
            try {
                JSONObject jso=new JSONObject(s);
                if(jso.getBoolean("success")) {
                    Toast.makeText(LkPws3Activity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                }else{
                    Toast.makeText(LkPws3Activity.this,jso.optString("msg"),Toast.LENGTH_SHORT).show();
                }
            }catch (Exception err){}
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_lk_pws3;
    }

    /**
     * The checks run in order and stop at the first failure, each showing its own toast: strength
     * via PasswordValidator, then a minimum length, then equality with the second entry.
     */
    private boolean validatePasswords() {
        String vaPw = firstPassword.getPassword();

        // 1. 密码强度校验
        if (!PasswordValidator.isValid(vaPw)) {
            ToastUtil.show("8-16位并且包含大写字母、小写字母、数字、特殊字符其中三项。");
            return false;
        }

        // 2. 密码一致性校验
        if (vaPw.length() <= 1) {
            Toast.makeText(this, "请输入合法密码", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Only the first entry is checked for strength; the second only has to equal it exactly.
        if (!vaPw.equals(secondPassword.getPassword().toString())) {
            Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void submitNewPassword() {
        String timestamp = String.valueOf(System.currentTimeMillis());

        // Rebuilt on every submit, so no values carry over from an earlier attempt.
        params = new HashMap<>();
        params.put("op", "find_password");
        params.put("uname", account);
        params.put("code", "1");
        // The password is sent as its MD5 hex rather than as typed, and that same hashed value
        // goes into the signature.
        String encryptedPassword = AppHelper.md5(firstPassword.getPassword().toString());
        params.put("password", encryptedPassword);
        params.put("timespan", timestamp);
        // The fields are joined in this order: op, timestamp, account, code "1", hashed password,
        // fixed suffix. The order must stay in step with the values put into params.
        String signatureRaw = "find_password" + timestamp + account + "1" + encryptedPassword + "SIGN_SALT_PLACEHOLDER";
        params.put("sign", AppHelper.md5(signatureRaw));
        HttpRequest.addRequest(params, "https://napi.docs-platform.example/webapi/userhandler.ashx", 1, callback, AppConfig.errorListener, AppConfig.requestQueue);
    }

    @Override
    public void initViews() {
        //设置头部颜色
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));
        backButton = (View) findViewById(R.id.rg4_btn1);
        confirmButton = (View) findViewById(R.id.rg4_btn2);
        firstPassword = (PasswordView) findViewById(R.id.password_first);
        secondPassword = (PasswordView) findViewById(R.id.password_second);
        tipText = (TextView) findViewById(R.id.rg4_txt);
        account = getIntent().getStringExtra("rg_str");
        pageTitle = getIntent().getStringExtra("til");
        tipText.setText(account);

        // The phone check runs second, so input accepted by both validators ends up with
        // accountType 1; input that matches neither keeps 0.
        if (AppHelper.isValidEmail(account)) {
            accountType = 2;
        }
        if (AppHelper.isValidPhone(account)) {
            accountType = 1;
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (validatePasswords()) {
                    submitNewPassword();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
