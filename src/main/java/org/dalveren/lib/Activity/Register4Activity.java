/*
 * Sets a password for the account passed in "rg_str" and registers that account with the server.
 * initViews wires the views and picks registerType from the account's format. The confirm button
 * runs validatePasswords and, only if it passes, submitRegistration, which posts a signed request
 * whose reply goes to registerCallback. On success the returned token is used to log in and is
 * saved, AttchActivity may be opened, and the screen finishes with RESULT_OK, which
 * Register3Activity turns into its own close.
 */
package org.dalveren.lib.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.AppHelper;

import app.net.AppConfig;
import app.net.HttpRequest;

import toast.ToastUtil;

import java.util.HashMap;

import org.json.JSONObject;
import org.dalveren.lib.App;
import org.dalveren.lib.R;
import org.dalveren.lib.view.PasswordView;

import ui.countdown.PasswordValidator;

import com.android.volley.Response;

public class Register4Activity extends BasicActivity {
    private View backButton, confirmButton;
    private PasswordView firstPasswordView, secondPasswordView;

    private String account = "";
    /**
     * Stays 0 unless initViews recognises the account; sent as "type" and also included in the
     * signature.
     */
    private int registerType = 0;

    /**
     * Parses the reply as JSON; when "success" is false the server's "msg" is shown. Any exception
     * while parsing or reading fields is caught and ignored, leaving the screen as it is with no
     * message.
     */
    Response.Listener<String> registerCallback = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject json = new JSONObject(response);
                if (json.getBoolean("success")) {
                    JSONObject data = json.getJSONObject("data");
                    App.login2(data.optString("token"), true, true);
                    AppHelper.saveToken(Register4Activity.this);
                    Toast.makeText(Register4Activity.this, "恭喜注册成功", Toast.LENGTH_SHORT).show();
                    // AttchActivity is opened only when AppConfig.firstFlag is 0; either way this
                    // screen still finishes with RESULT_OK.
                    if (AppConfig.firstFlag == 0) {
                        Intent intent = new Intent(Register4Activity.this, AttchActivity.class);

                        startActivity(intent);
                    }
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(Register4Activity.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Checks run in order and stop at the first failure, each with its own toast: the
     * PasswordValidator rule, a minimum length of two characters, then equality with the second
     * entry. Only the first field goes through the validator; the second only has to match it
     * exactly.
     */
    private boolean validatePasswords() {
        String firstPassword = firstPasswordView.getPassword();

        // 使用 PasswordValidator类 进行验证
        if (!PasswordValidator.isValid(firstPassword)) {
            ToastUtil.show("8-16位并且包含大写字母、小写字母、数字、特殊字符其中三项。");
            return false;
        }

        if (firstPassword.length() <= 1) {
            Toast.makeText(this, "请输入合法密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!firstPassword.equals(secondPasswordView.getPassword())) {
            Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void submitRegistration() {
        AppHelper.md5(firstPasswordView.getPassword());
        // Milliseconds as a decimal string; the same value is sent as "timespan" and used in the
        // signature, so both must come from this one variable.
        String time = System.currentTimeMillis() + "";

        params = new HashMap<>();
        params.put("op", "user_reg");
        params.put("account", account);

        String passwordMD5 = AppHelper.md5(firstPasswordView.getPassword());
        params.put("password", passwordMD5);

        params.put("type", registerType + "");
        params.put("code", "1");
        params.put("timespan", time);

        // MD5 of the values joined with no separators in a fixed order: operation name, timestamp,
        // account, password hash, type, then the code "1" followed by the fixed suffix. For type 1
        // and time T the input is "user_reg" + T + account + hash + "1" + "1" + suffix, so every
        // value here must equal the one put in params.
        String signature = AppHelper.md5("user_reg" + time + account + passwordMD5 + registerType + "1YOUR_SIGN_SECRET");
        params.put("sign", signature);

        // Errors at the transport level go to the shared AppConfig.errorListener, not to
        // registerCallback.
        HttpRequest.addRequest(params, "https://api.example/webapi/loginhandler.ashx", 1,
                registerCallback, AppConfig.errorListener, AppConfig.requestQueue);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register4;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));

        backButton = findViewById(R.id.rg4_btn1);
        confirmButton = findViewById(R.id.rg4_btn2);
        firstPasswordView = findViewById(R.id.password_first);
        secondPasswordView = findViewById(R.id.password_second);

        account = getIntent().getStringExtra("rg_str");
        // The phone check runs after the email check, so an account accepted by both ends up as 1,
        // and one accepted by neither keeps 0.
        if (AppHelper.isValidEmail(account)) {
            registerType = 2;
        }
        if (AppHelper.isValidPhone(account)) {
            registerType = 1;
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Register4Activity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Nothing is sent unless validation passes; the click is tracked on both paths.
                if (validatePasswords()) {
                    submitRegistration();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
