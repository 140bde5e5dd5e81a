/*
 * Shows the signed-in user's page: on creation it loads the profile from the web API, stores it in
 * the shared AppConfig.userInfo and shows the user name. Taps on the menu rows open other screens
 * or run actions. Most rows share one click listener that switches on the view id, while the
 * footprint and about-us rows have their own. Logging out and a confirmed account deletion run the
 * same steps and close the screen; deletion does so only after the server reports success.
 * Clearing the cache also needs confirmation.
 */
package org.dalveren.lib.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import toast.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.dalveren.lib.App;
import org.dalveren.lib.R;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import org.dalveren.lib.room.FootPrintActivity;
import app.common.AppHelper;
import org.dalveren.lib.tools.DataCleanManager;
import org.dalveren.lib.track.TrackUserInfo;

public class PersonalActivity extends BasicActivity {
    private View personal_info;
    private View personal_btn1;
    private  View personal_btn2;
    private  View personal_btn3;
    private  View personal_btn4;
    private  View personal_btn5;
    private  View personal_btn6;
    private  View personal_btn7;
    private  View personal_btn8;
    private  View personal_btn9;
    private  View personal_btn10;
    private View personal_btn11;
    private View personal_btn12;
    private View personal_btn13;
    private View personal_btn14;
    private TextView personal_txt1;
    private TextView personal_btn10_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        // Tints the status bar with the app's main red colour.
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.main_red));
        personal_btn1 = findViewById(R.id.personal_btn1);
        personal_btn2 = findViewById(R.id.personal_btn2);
        personal_btn3 = findViewById(R.id.personal_btn3);
        personal_btn4 = findViewById(R.id.personal_btn4);
        personal_btn5 = findViewById(R.id.personal_btn5);
        personal_btn6 = findViewById(R.id.personal_btn6);
        personal_btn7 = findViewById(R.id.personal_btn7);
        personal_btn8 = findViewById(R.id.personal_btn8);
        personal_btn9 = findViewById(R.id.personal_btn9);
        personal_btn10 = findViewById(R.id.personal_btn10);
        personal_btn11 = findViewById(R.id.personal_btn11);
        personal_btn12 = findViewById(R.id.personal_btn12);
        personal_btn13 = findViewById(R.id.personal_btn13);
        personal_btn14 = findViewById(R.id.personal_btn14);
        personal_txt1 = (TextView) findViewById(R.id.personal_txt1);
        personal_info = findViewById(R.id.personal_info);
        personal_btn10_txt = (TextView) findViewById(R.id.personal_btn10_txt);
        personal_btn1.setOnClickListener(vclicked);
        personal_btn2.setOnClickListener(vclicked);
        personal_btn3.setOnClickListener(vclicked);
        personal_btn4.setOnClickListener(vclicked);
        personal_btn5.setOnClickListener(vclicked);
        personal_btn6.setOnClickListener(vclicked);
        personal_btn7.setOnClickListener(vclicked);
        personal_btn8.setOnClickListener(vclicked);
        personal_btn9.setOnClickListener(vclicked);
        personal_btn10.setOnClickListener(vclicked);
        personal_btn11.setOnClickListener(vclicked);
        personal_btn12.setOnClickListener(vclicked);
        personal_btn13.setOnClickListener(vclicked);
        personal_btn14.setOnClickListener(vclicked);
        personal_info.setOnClickListener(vclicked);

        // The shared listener handles this row and asks for confirmation before any request is
        // sent.
        findViewById(R.id.ll_delete_account).setOnClickListener(vclicked);

        // This row has its own listener, so it makes its own analytics call after opening
        // FootPrintActivity.
        findViewById(R.id.ll_footPrint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FootPrintActivity.start(PersonalActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.ll_about_us).setOnClickListener(view -> {
            startActivity(new Intent(this, AboutUsActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Runs after every listener is set; the name label is filled only when the reply arrives.
        get_userinfo();
    }
    /**
     * Shared by every row registered above except footprint and about-us. Each case starts another
     * activity or runs an action, and an id with no case reaches only the analytics call after the
     * switch.
     */
    private View.OnClickListener vclicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent _intent;
            switch (v.getId()){
                case R.id.personal_info:
                    _intent = new Intent(PersonalActivity.this, PersonalInfoActivity.class);
                    startActivity(_intent);
                    break;
                case R.id.personal_btn14:
                    _intent = new Intent(PersonalActivity.this,MsgListActivity.class);
                    startActivity(_intent);
                    break;
                case R.id.personal_btn13:

                    break;
                case R.id.personal_btn12:
                    finish();
                    break;
                // Calls App.login2 with an empty string, true and false, clears the tracked user
                // id, state id and org type, saves the token and closes the screen.
                // realDeleteAccount repeats these steps after a successful deletion, so a change
                // here should be made there too.
                case R.id.personal_btn11:
                    App.login2("",true,false);
                    TrackUserInfo.setUserId("");
                    TrackUserInfo.setUserStateID("");
                    TrackUserInfo.setOrgtype("");
                    AppHelper.saveToken(PersonalActivity.this);
                    finish();
                    break;
                case R.id.personal_btn10:
                    showIOSActionSheetDialog();
                    break;
                // Passes the phone and e-mail held in AppConfig.userInfo at the time of the tap.
                // backlistener_2 fills them; before that reply arrives they are whatever the
                // shared object already holds.
                case R.id.personal_btn9:
                    _intent = new Intent(PersonalActivity.this, ReSetPwsActivity.class);
                    _intent.putExtra("tel",AppConfig.userInfo.getPhone());
                    _intent.putExtra("email",AppConfig.userInfo.getEMail());
                    startActivity(_intent);
                    break;
                case R.id.personal_btn8:
                    _intent = new Intent(PersonalActivity.this, FeedbackActivity.class);
                    startActivity(_intent);
                    break;
                // Opens the generic web page screen and passes the page title and the address to
                // load as extras.
                case R.id.personal_btn7:
                    _intent = new Intent(PersonalActivity.this, WebInfoActivity.class);
                    _intent.putExtra("title","常见问题");
                    _intent.putExtra("urladd","http://m.library.example/docs/Question.html");
                    startActivity(_intent);
                    break;
                case R.id.personal_btn6:
                    _intent = new Intent(PersonalActivity.this, UFollActivity.class);
                    startActivity(_intent);
                    break;
                case R.id.personal_btn5:
                    _intent = new Intent(PersonalActivity.this, AttMGActivity.class);
                    startActivity(_intent);
                    break;
                case R.id.personal_btn4:
                    _intent = new Intent(PersonalActivity.this, NoticeListActivity.class);
                    startActivity(_intent);
                    break;
                case R.id.personal_btn3:
                    _intent = new Intent(PersonalActivity.this, MyDownloadNewActivity.class);
                    startActivity(_intent);
                    break;
                // No request is sent until the user confirms; the cancel button only closes the
                // dialog.
                case R.id.ll_delete_account://删除账号
                    new AlertDialog.Builder(PersonalActivity.this)
                            .setTitle("注销账号")
                            .setMessage("确定要注销账号吗？账号注销后，该账号下的所有数据将被清空且不可恢复")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    realDeleteAccount();
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }).create().show();

                    break;

                case R.id.personal_btn2:
                    _intent = new Intent(PersonalActivity.this, MyCollActivity.class);
                    startActivity(_intent);
                    break;
                case R.id.personal_btn1:
                    _intent = new Intent(PersonalActivity.this, MyFollowActivity.class);
                    startActivity(_intent);
                    break;
            }
            // Runs after the switch for every tap through this listener, including the case that
            // closes the screen.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    private void getcachesize() {
        File f = new File(this.getCacheDir().getPath());
        try {
            personal_btn10_txt.setText(DataCleanManager.getCacheSize(f));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 真正执行删除账号请求操作
     */
    private void realDeleteAccount() {

        // With timespan T and token K, the hashed text is cancellation_userinfo, T, K and the
        // fixed suffix joined with no separators. The timestamp and token in the parameters must
        // match the hashed ones.
        String ts = System.currentTimeMillis() + "";
        Map<String, String> params = new HashMap<>();
        params.put("op", "cancellation_userinfo");
        params.put("token", AppConfig.apptoken);
        params.put("timespan", ts);
        String natk = "cancellation_userinfo" + ts + AppConfig.apptoken + "<SIGN_SALT>";
        String sign = AppHelper.md5(natk);
        params.put("sign", sign);

        VolleyManager.requestVolley(params, "https://api.library.example/webapi/userhandler.ashx", 1, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject jObject = new JSONObject(s);
                    boolean v = jObject.getBoolean("success");
                    // Only a success reply runs the sign-out steps and closes the screen.
                    // Otherwise the server's msg is shown, and the user stays signed in on this
                    // screen.
                    if (v) {
                        Toast.makeText(PersonalActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
                        App.login2("",true,false);
                        TrackUserInfo.setUserId("");
                        TrackUserInfo.setUserStateID("");
                        TrackUserInfo.setOrgtype("");
                        AppHelper.saveToken(PersonalActivity.this);
                        finish();
                    }else{
                        Toast.makeText(PersonalActivity.this,jObject.optString("msg"),Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        }, AppConfig.errorListener, AppConfig.requestQueue);
    }

    /**
     * Only the positive button clears the internal cache, using the application context, and then
     * shows a completion toast; the negative button just dismisses.
     */
    private void showIOSActionSheetDialog() {
        new AlertDialog.Builder(this)
                .setTitle("清除缓存")
                .setMessage("确定要清除缓存吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DataCleanManager.cleanInternalCache(PersonalActivity.this.getApplicationContext());
                        dialog.dismiss();
                        ToastUtil.show("清除完成");
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).create().show();
    }
    /**
     * Copies the profile fields from data into the shared AppConfig.userInfo, which the
     * reset-password row reads, then shows UserName. Missing keys become empty strings, or 0 for
     * UserSEX and VisitMax through optInt. Nothing is updated unless success is true.
     */
    Response.Listener<String> backlistener_2 = new Response.Listener<String>() {
        @Override
        public void onResponse(String s) {
            try {
                JSONObject jObject = new JSONObject(s);
                boolean v = jObject.getBoolean("success");
                if (v) {
                    JSONObject jsonObject = jObject.getJSONObject("data");
                    AppConfig.userInfo.setAddress(jsonObject.optString("Address"));
                    AppConfig.userInfo.setAllDayLimited(jsonObject.optString("AllDayLimited"));
                    AppConfig.userInfo.setDownLoadDayLimited(jsonObject.optString("DownLoadDayLimited"));
                    AppConfig.userInfo.setEMail(jsonObject.optString("EMail"));
                    AppConfig.userInfo.setFax(jsonObject.optString("Fax"));
                    AppConfig.userInfo.setHeadPic(jsonObject.optString("HeadPic"));
                    AppConfig.userInfo.setIntCn(jsonObject.optString("IntCn"));
                    AppConfig.userInfo.setNickName(jsonObject.optString("NickName"));
                    AppConfig.userInfo.setPhone(jsonObject.optString("Phone"));
                    AppConfig.userInfo.setPostcode(jsonObject.optString("Postcode"));
                    AppConfig.userInfo.setReadDayLimited(jsonObject.optString("ReadDayLimited"));
                    AppConfig.userInfo.setTrueName(jsonObject.optString("TrueName"));
                    AppConfig.userInfo.setUserSEX(jsonObject.optInt("UserSEX"));
                    AppConfig.userInfo.setVisitMax(jsonObject.optInt("VisitMax"));
                    AppConfig.userInfo.setUserName(jsonObject.optString("UserName"));
                    personal_txt1.setText(AppConfig.userInfo.getUserName());
                }
            } catch (Exception e) {
            }
        }
    };
    /**
     * Requests the profile for the current token, signed like the deletion request: the hash of
     * the op name, timestamp, token and fixed suffix. The reply goes to backlistener_2 and request
     * errors to AppConfig.errorListener.
     */
    private void get_userinfo(){
        String ts = System.currentTimeMillis()+"";
        Map<String, String> netgparams = new HashMap<String, String>();
        netgparams.put("op","get_userinfo");
        netgparams.put("token", AppConfig.apptoken);
        netgparams.put("timespan", ts);
        String natk = "get_userinfo"+ts+AppConfig.apptoken+"<SIGN_SALT>";
        String signs = AppHelper.md5(natk);
        netgparams.put("sign", signs);
        VolleyManager.requestVolley(netgparams, "https://api.library.example/webapi/userhandler.ashx", 1,
                backlistener_2, AppConfig.errorListener, AppConfig.requestQueue);
    };
}
