/*
 * Opens the password flow: the user enters a phone number or email, and a valid entry is passed
 * with the "til" title to LkPws2Activity, after which this screen closes. Outside the China region
 * the hint and label change to email only and the error toast mentions only email. The validation
 * itself is the same in every region. setupBinder makes the page full-screen, with no toolbar and
 * no back button.
 */
package org.dalveren.lib.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.common.AppHelper;
import app.common.RegionUtil;

import com.easy.core.ui.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.dalveren.lib.R;

/**
 * 密码修改 邮箱或电话
 */
public class LkPwsActivity extends BaseActivity {

    private View backButton;
    private View nextButton;

    private EditText inputEdit;

    private TextView titleText;

    private String pageTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lk_pws;
    }

@Override
    public void initView() {
        backButton = (View) findViewById(R.id.rg1_btn1);
        nextButton = (View) findViewById(R.id.rg1_btn2);
        inputEdit=(EditText)findViewById(R.id.rg1_edt1);
        titleText=(TextView)findViewById(R.id.lkpws_txt);
        pageTitle=getIntent().getStringExtra("til");
        titleText.setText(pageTitle);

        backButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Entries of three characters or fewer are rejected before any validation, and
                // longer ones must pass the phone or email check. For example, "a@b" has three
                // characters and goes straight to the error toast.
                String inputStr = inputEdit.getText().toString();
                if (inputStr.length() > 3) {
                    if (AppHelper.isValidPhone(inputStr) || AppHelper.isValidEmail(inputStr)) {
                        Intent intent = new Intent(LkPwsActivity.this, LkPws2Activity.class);
                        intent.putExtra("rg_str", inputStr);
                        intent.putExtra("til",pageTitle);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so pressing back in
                        // the next step does not return here.
                        finish();
                    } else {
                        Toast mToast;
                        // The region decides only the wording of the toast. The inner and outer
                        // failure branches show the same two texts.
                        if(!RegionUtil.isChinaRegion(LkPwsActivity.this)) {
                            mToast = Toast.makeText(LkPwsActivity.this, "请输入正确的e-MAIL地址", Toast.LENGTH_SHORT);
                        }else{
                            mToast = Toast.makeText(LkPwsActivity.this, "请输入正确的手机号或者e-MAIL地址", Toast.LENGTH_SHORT);
                        }
                        mToast.show();
                    }
                } else {
                    Toast mToast;
                    if(!RegionUtil.isChinaRegion(LkPwsActivity.this)) {
                        mToast = Toast.makeText(LkPwsActivity.this, "请输入正确的e-MAIL地址", Toast.LENGTH_SHORT);
                    }else{
                        mToast = Toast.makeText(LkPwsActivity.this, "请输入正确的手机号或者e-MAIL地址", Toast.LENGTH_SHORT);
                    }
                    mToast.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 不支持手机号时只允许邮箱
        if(!RegionUtil.isChinaRegion(this)){
            inputEdit.setHint("请输入邮箱");
            ((TextView) findViewById(R.id.tv_title)).setText("邮箱");
        }

    }



    @Override
    public void setupBinder() {
        super.setupBinder();
        // These page flags are set after super.setupBinder() returns, so they are the last values
        // written before the page is built.
        getComponent().getPageConfig().setFullScreen(true);
        getComponent().getPageConfig().setShowToolbar(false);
        getComponent().getPageConfig().setShowBack(false);
    }
}
