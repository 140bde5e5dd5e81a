/*
 * Binds a username and password to the phone number passed in "rg_str". The confirm button
 * requires both fields to be at least two characters long and the password to pass
 * PasswordValidator before submitBinding posts a signed "bind_username" request. bindCallback
 * handles the reply: on success it logs in with the returned token, saves it, and finishes with
 * RESULT_OK, which Register3Activity passes on by closing itself. Otherwise the server's message
 * is shown and the user can try again.
 */
package org.dalveren.lib.Activity;

import android.view.View;
import android.widget.EditText;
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

public class Register5Activity extends BasicActivity {

    private View backButton, confirmButton;

    private EditText usernameEdit;
    private PasswordView passwordView;
    /**
     * Filled from "rg_str"; Register3Activity only offers this screen when AppHelper.isValidPhone
     * accepted that string.
     */
    private String phone = "";

    /**
     * A false "success" shows the server's "msg"; any exception while parsing is caught and
     * ignored, so nothing changes on screen.
     */
    Response.Listener<String> bindCallback = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject json = new JSONObject(response);
                if (json.getBoolean("success")) {
                    JSONObject data = json.getJSONObject("data");
                    App.login2(data.optString("token"), true, true);
                    AppHelper.saveToken(Register5Activity.this);
                    Toast.makeText(Register5Activity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(Register5Activity.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        }
    };

    private void submitBinding() {
        // Only the MD5 hash of the password is sent, and the same hash goes into the signature
        // below.
        String md5Password = AppHelper.md5(passwordView.getPassword().toString());
        String time = System.currentTimeMillis() + "";
        params = new HashMap<String, String>();
        params.put("op", "bind_username");
        params.put("phone", phone);
        params.put("username", usernameEdit.getText().toString());
        params.put("password", md5Password);
        params.put("code", "1");
        params.put("timespan", time);
        // MD5 of operation name, timestamp, phone, username, password hash, then the code "1" and
        // the fixed suffix, joined with no separators. The username is read from the field again,
        // within the same click, so it matches the value put in params.
        String signature = AppHelper.md5("bind_username" + time + phone + usernameEdit.getText().toString() + md5Password + "1YOUR_SIGN_SECRET");
        params.put("sign", signature);
        HttpRequest.addRequest(params, "https://api.example/webapi/loginhandler.ashx", 1, bindCallback, AppConfig.errorListener, AppConfig.requestQueue);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register5;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));

        backButton = findViewById(R.id.rg5_btn1);
        confirmButton = findViewById(R.id.rg5_btn2);
        usernameEdit = findViewById(R.id.rg5_edt1);
        passwordView = findViewById(R.id.rg5_edt2);

        phone = getIntent().getStringExtra("rg_str");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Register5Activity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both fields must hold at least two characters before the password rule is
                // checked; otherwise a single generic toast is shown.
                if (usernameEdit.getText().toString().length() > 1 && passwordView.getPassword().length() > 1) {
                    // 使用 PasswordValidator 验证密码
                    if (!PasswordValidator.isValid(passwordView.getPassword().toString())) {
                        ToastUtil.show("8-16位并且包含大写字母、小写字母、数字、特殊字符其中三项。");
                        // The click is tracked here as well, because the early return skips the
                        // tracking call at the end.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    submitBinding();
                } else {
                    Toast.makeText(Register5Activity.this, "请输入有效用户名密码", Toast.LENGTH_SHORT).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
