/*
 * First step of registration. The user enters a phone number or e-mail address, must tick the
 * agreement checkbox, and is then sent to Register2Activity with the entry as "rg_str". The second
 * step is started for a result. When it reports RESULT_OK, this screen passes RESULT_OK to its own
 * caller and closes, so a finished registration unwinds both steps. RegionUtil.isChinaRegion
 * decides the wording: outside that region the hint, title and error messages mention only e-mail,
 * though the same phone-or-email check still applies to the input.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.common.AppHelper;
import app.common.RegionUtil;

import org.dalveren.lib.R;

public class Register1Activity extends Activity {
    private View backButton;
    private View nextButton;

    private EditText accountInput;
    private TextView agreementText;
    private CheckBox agreeCheck;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is forwarded whatever the requestCode, since request 1 is the only one
        // this screen starts. Other result codes leave the user on this step to try again.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register1);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));

        backButton = findViewById(R.id.rg1_btn1);
        nextButton = findViewById(R.id.rg1_btn2);
        accountInput = findViewById(R.id.rg1_edt1);
        agreementText = findViewById(R.id.rg1_txt1);
        agreeCheck = findViewById(R.id.rg1_check);

        // Html.fromHtml turns the anchors into link spans. Without the movement method set below,
        // tapping them would do nothing.
        agreementText.setText(Html.fromHtml("开始使用示例书库即表示您同意我们的<a href='http://m.library.example/docs/UserAgreement.html' >《服务协议》</a>和<a href='http://m.library.example/docs/userprivate.html'>《隐私政策》</a> 以及" +
                " <a href='http://m.library.example/docs/Protection.html'>《法律公告》</a> "));
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                // The agreement check comes first, so the entry is not examined at all until the
                // box is ticked.
                if (agreeCheck.isChecked() == false) {
                    Toast.makeText(Register1Activity.this, "请同意《服务协议》和《隐私政策》以及《法律公告》", Toast.LENGTH_LONG).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                String registerString = accountInput.getText().toString();

                // Entries of three characters or fewer are rejected before the validators run,
                // e.g. "abc" only shows the error toast, whose text depends on the region.
                if (registerString.length() <= 3) {
                    if (RegionUtil.isChinaRegion(Register1Activity.this)) {
                        Toast.makeText(Register1Activity.this, "请输入正确的手机号或者e-MAIL地址", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Register1Activity.this, "请输入正确的e-MAIL地址", Toast.LENGTH_SHORT).show();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }


                // The entry goes forward if either validator accepts it, and Register2Activity
                // receives the text exactly as typed.
                if (AppHelper.isValidPhone(registerString) || AppHelper.isValidEmail(registerString)) {
                    Intent intent = new Intent(Register1Activity.this, Register2Activity.class);
                    intent.putExtra("rg_str", registerString);
                    Register1Activity.this.startActivityForResult(intent, 1);
                } else {
                    if (RegionUtil.isChinaRegion(Register1Activity.this)) {
                        Toast.makeText(Register1Activity.this, "请输入正确的手机号或者e-MAIL地址", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Register1Activity.this, "请输入正确的e-MAIL地址", Toast.LENGTH_SHORT).show();
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 如果不是中国地区，修改title
        if (!RegionUtil.isChinaRegion(this)) {
            // Only the hint and title change here; the click handler checks the region again on
            // each press to pick its error text.
            accountInput.setHint("请输入邮箱");
            TextView tv_title = (TextView) findViewById(R.id.tv_title);
            tv_title.setText("邮箱");
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards an intent delivered to an existing instance to the analytics push helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
