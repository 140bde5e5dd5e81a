/*
 * Shows a signed-in user's personal page: a list of entries that open other screens, a cache-size
 * readout, logout and account deletion. initView binds every view, attaches one shared click
 * listener to most of them, shows the current cache size, then sends a profile request whose
 * callback fills the shared AppConfig.userInfo and writes the user name on screen. Account
 * deletion goes from a confirmation dialog to requestCancelAccount, whose response handler clears
 * stored credentials, relaunches the app and exits the process. Both network requests sign their
 * parameters the same way from the op name, a millisecond timestamp and AppConfig.apptoken.
 */
package app.personal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.net.AppConfig;

import app.net.HttpRequest;

import ui.base.BaseVisibleFragment;

import java.util.HashMap;
import java.util.Map;

import app.common.AppHelper;
import org.dalveren.lib.tools.DataCleanManager;

import org.dalveren.lib.track.TrackUserInfo;

import toast.ToastUtil;

import org.json.JSONObject;
import org.dalveren.lib.Activity.AboutUsActivity;
import org.dalveren.lib.Activity.AttMGActivity;
import org.dalveren.lib.Activity.FeedbackActivity;
import org.dalveren.lib.Activity.LoginActivity;
import org.dalveren.lib.Activity.MsgListActivity;
import org.dalveren.lib.Activity.MyCollActivity;
import org.dalveren.lib.Activity.MyDownloadNewActivity;
import org.dalveren.lib.Activity.MyFollowActivity;
import org.dalveren.lib.Activity.NoticeListActivity;
import org.dalveren.lib.Activity.PersonalInfoActivity;
import org.dalveren.lib.Activity.ReSetPwsActivity;
import org.dalveren.lib.Activity.UFollActivity;
import org.dalveren.lib.Activity.WebInfoActivity;
import org.dalveren.lib.App;
import org.dalveren.lib.R;
import org.dalveren.lib.room.FootPrintActivity;

import com.android.volley.Response;
public class PersonalFragment extends BaseVisibleFragment {
    private View btnFollow;
    private View btnCollection;
    private View btnDownload;
    private View btnNotice;
    private View btnAttention;
    private View btnUnfollow;
    private View btnCommonQuestion;
    private View btnFeedback;
    private View btnResetPassword;
    private View btnClearCache;
    private View btnLogout;

    /**
     * Bound and given the shared listener in initView, but the switch has no case for their ids,
     * so their clicks fall to the default branch and are only tracked.
     */
    private View btnItem12, btnItem13;

    /**
     * Written twice: once the profile response arrives, and never before initView has bound it.
     */
    TextView txtUserName;
    /**
     * Shows the size string from DataCleanManager.getCacheSize, set in initView and read again
     * after a clear.
     */
    TextView txtCacheSize;
    private View btnMessage;

    private View layoutPersonalInfo;
    /**
     * Dispatches on the clicked view's id. Navigation cases build an Intent and break to the
     * shared startActivity at the end. Cases with their own action (delete account, logout, clear
     * cache) and unknown ids return early. Every path records the click with trackViewOnClick
     * before leaving.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.ll_delete_account:
                    // Nothing is sent unless the user confirms; the cancel button only dismisses.
                    new AlertDialog.Builder(requireActivity())
                            .setTitle("注销账号")
                            .setMessage("确定要注销账号吗？账号注销后，该账号下的所有数据将被清空且不可恢复")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The request is only queued here; the dialog closes at once
                                    // and the result is handled later in onCancelAccountResponse.
                                    requestCancelAccount();
                                    dialogInterface.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                                }
                            }).create().show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                case R.id.personal_btn1:
                    intent = new Intent(requireActivity(), MyFollowActivity.class);
                    break;
                case R.id.personal_btn11:
                    // Logout writes empty strings over the stored account, password and user id,
                    // then opens the login screen and finishes the host activity so the back
                    // button cannot return to this page.
                    App.login2("", true, false);
                    TrackUserInfo.saveAccount("");
                    TrackUserInfo.savePassword("");
                    TrackUserInfo.setUserId("");
                    AppHelper.saveToken(requireActivity());
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
                    requireActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                case R.id.personal_btn2:
                    intent = new Intent(requireActivity(), MyCollActivity.class);
                    break;
                case R.id.personal_btn3:
                    intent = new Intent(requireActivity(), MyDownloadNewActivity.class);
                    break;
                case R.id.personal_btn4:
                    intent = new Intent(requireActivity(), NoticeListActivity.class);
                    break;
                case R.id.personal_btn5:
                    intent = new Intent(requireActivity(), AttMGActivity.class);
                    break;
                case R.id.personal_btn6:
                    intent = new Intent(requireActivity(), UFollActivity.class);
                    break;
                case R.id.personal_btn7:
                    // The web screen receives its title and page address through the "title" and
                    // "urladd" extras.
                    intent = new Intent(requireActivity(), WebInfoActivity.class);
                    intent.putExtra("title", "常见问题");
                    intent.putExtra("urladd", "http://m.library.example/docs/Question.html");
                    break;
                case R.id.personal_btn8:
                    intent = new Intent(requireActivity(), FeedbackActivity.class);
                    break;
                case R.id.personal_btn9://重置密码
                    intent = new Intent(requireActivity(), ReSetPwsActivity.class);
                    // Phone and e-mail come from AppConfig.userInfo, which userInfoCallback fills,
                    // and are passed on as extras.
                    intent.putExtra("tel", AppConfig.userInfo.getPhone());
                    intent.putExtra("email", AppConfig.userInfo.getEMail());
                    break;
                case R.id.personal_btn10://清除缓存
                    showClearCacheDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                case R.id.personal_btn14:
                    intent = new Intent(requireActivity(), MsgListActivity.class);
                    break;
                case R.id.personal_info:
                    intent = new Intent(requireActivity(), PersonalInfoActivity.class);
                    break;
                // Ids with no case, such as personal_btn12 and personal_btn13, end here.
                default:
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
            }
            // Reached only from cases that assign intent and break, so intent is always set here.
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Posts the "get_userinfo" op with the token, a timestamp and a signature. The signature is
     * the md5 of op + timestamp + token + salt, in that order. For example, with ms "123" and
     * token "abc", md5 is taken over "get_userinfo123abc" followed by the salt constant. The
     * answer goes to userInfoCallback, and errors go to the shared AppConfig.errorListener.
     */
    private void requestUserInfo() {
        String ms = System.currentTimeMillis() + "";
        Map<String, String> map = new HashMap<>();
        map.put("op", "get_userinfo");
        map.put("token", AppConfig.apptoken);
        map.put("timespan", ms);
        map.put("sign", AppHelper.md5("get_userinfo" + ms + AppConfig.apptoken + "SIGN_SALT_PLACEHOLDER"));
        HttpRequest.addRequest(map, "https://api.library.example/webapi/userhandler.ashx", 1, userInfoCallback, AppConfig.errorListener, AppConfig.requestQueue);
    }

    /**
     * Bound to the about-us row through a lambda in initView; it opens the screen and records the
     * click.
     */
    @SensorsDataInstrumented
    private void openAboutUs(View view) {
        startActivity(new Intent(requireActivity(), AboutUsActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Built like requestUserInfo, but with the op "cancellation_userinfo" inside both the op field
     * and the signed string. The response goes to onCancelAccountResponse.
     */
    private void requestCancelAccount() {
        String ms = System.currentTimeMillis() + "";
        Map<String, String> map = new HashMap<>();
        map.put("op", "cancellation_userinfo");
        map.put("token", AppConfig.apptoken);
        map.put("timespan", ms);
        map.put("sign", AppHelper.md5("cancellation_userinfo" + ms + AppConfig.apptoken + "SIGN_SALT_PLACEHOLDER"));
        HttpRequest.addRequest(map, "https://api.library.example/webapi/userhandler.ashx", 1, this::onCancelAccountResponse, AppConfig.errorListener, AppConfig.requestQueue);
    }

    /**
     * Copies each field of the response's "data" object into AppConfig.userInfo. optString gives
     * "" and optInt gives 0 for a missing key, so absent fields overwrite with empty values. A
     * missing "success" key or unparsable text makes the JSON calls throw, and the catch ends the
     * callback without further changes.
     */
    Response.Listener<String> userInfoCallback = (string) -> {
        try {
            JSONObject obj = new JSONObject(string);
            if (obj.getBoolean("success")) {
                JSONObject data = obj.getJSONObject("data");
                AppConfig.userInfo.setAddress(data.optString("Address"));
                AppConfig.userInfo.setAllDayLimited(data.optString("AllDayLimited"));
                AppConfig.userInfo.setDownLoadDayLimited(data.optString("DownLoadDayLimited"));
                AppConfig.userInfo.setEMail(data.optString("EMail"));
                AppConfig.userInfo.setFax(data.optString("Fax"));
                AppConfig.userInfo.setHeadPic(data.optString("HeadPic"));
                AppConfig.userInfo.setIntCn(data.optString("IntCn"));
                AppConfig.userInfo.setNickName(data.optString("NickName"));
                AppConfig.userInfo.setPhone(data.optString("Phone"));
                AppConfig.userInfo.setPostcode(data.optString("Postcode"));
                AppConfig.userInfo.setReadDayLimited(data.optString("ReadDayLimited"));
                AppConfig.userInfo.setTrueName(data.optString("TrueName"));
                AppConfig.userInfo.setUserSEX(data.optInt("UserSEX"));
                AppConfig.userInfo.setVisitMax(data.optInt("VisitMax"));
                AppConfig.userInfo.setUserName(data.optString("UserName"));
                // This writes to a view from the callback, so txtUserName must already be bound.
                // initView binds it before sending the request.
                txtUserName.setText(AppConfig.userInfo.getUserName());
            }
        } catch (Exception e) {
        }
    };

    /**
     * On success it clears the stored credentials in the same steps as logout, then restarts the
     * app. On failure it shows the server's "msg" text, or an empty toast if that key is absent.
     * Parse errors are caught and nothing is shown.
     */
    public void onCancelAccountResponse(String string) {
        try {
            JSONObject obj = new JSONObject(string);
            if (obj.getBoolean("success")) {
                Toast.makeText(requireActivity(), "注销成功", Toast.LENGTH_SHORT).show();

                App.login2("", true, false);
                TrackUserInfo.saveAccount("");
                TrackUserInfo.savePassword("");
                TrackUserInfo.setUserId("");
                AppHelper.saveToken(requireActivity());

                // relaunch the app in a fresh task, then end the current process
                Intent intent = getContext().getPackageManager().
                        getLaunchIntentForPackage(getContext().getPackageName());
                // Without a launch intent the credentials stay cleared, but the process is neither
                // relaunched nor exited.
                if (intent == null) {
                    return;
                }
                // CLEAR_TASK together with NEW_TASK starts the launch activity in a fresh task,
                // dropping this fragment's activity stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getContext().startActivity(intent);
                // The process ends only after startActivity has been called, so the relaunch
                // request is already sent.
                Runtime.getRuntime().exit(0);
            } else {
                Toast.makeText(requireActivity(), obj.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Asks for confirmation before deleting the internal cache. The cancel button only dismisses
     * the dialog.
     */
    private void showClearCacheDialog() {
        new AlertDialog.Builder(requireActivity())
                .setTitle("清除缓存")
                .setMessage("确定要清除缓存吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Clears the cache before the dialog closes and the completion toast
                        // appears, so the toast follows the actual clear; the shown size is read anew.
                        DataCleanManager.cleanInternalCache(requireActivity());
                        // The size is measured again after the clean rather than set to a fixed
                        // value, so whatever remains in the cache directory is still shown.
                        txtCacheSize.setText(DataCleanManager.getCacheSize(requireActivity().getCacheDir()));
                        dialogInterface.dismiss();
                        ToastUtil.show("清除完成");
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                }).create().show();
    }

    /**
     * Supplies the layout resource whose ids initView looks up with findView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void initView() {
        // Each id looked up here must exist in activity_personal. The cast and setOnClickListener
        // calls below would throw on a missing view.
        btnFollow = findView(R.id.personal_btn1);
        btnCollection = findView(R.id.personal_btn2);
        btnDownload = findView(R.id.personal_btn3);
        btnNotice = findView(R.id.personal_btn4);
        btnAttention = findView(R.id.personal_btn5);
        btnUnfollow = findView(R.id.personal_btn6);
        btnCommonQuestion = findView(R.id.personal_btn7);
        btnFeedback = findView(R.id.personal_btn8);
        btnResetPassword = findView(R.id.personal_btn9);
        btnClearCache = findView(R.id.personal_btn10);
        btnLogout = findView(R.id.personal_btn11);
        btnItem12 = findView(R.id.personal_btn12);
        btnItem13 = findView(R.id.personal_btn13);
        btnMessage = findView(R.id.personal_btn14);

        txtUserName = (TextView) findView(R.id.personal_txt1);
        layoutPersonalInfo = findView(R.id.personal_info);
        txtCacheSize = (TextView) findView(R.id.personal_btn10_txt);

        // All these views share clickListener, which tells them apart by getId.
        btnFollow.setOnClickListener(clickListener);
        btnCollection.setOnClickListener(clickListener);
        btnDownload.setOnClickListener(clickListener);
        btnNotice.setOnClickListener(clickListener);
        btnAttention.setOnClickListener(clickListener);
        btnUnfollow.setOnClickListener(clickListener);
        btnCommonQuestion.setOnClickListener(clickListener);
        btnFeedback.setOnClickListener(clickListener);
        btnResetPassword.setOnClickListener(clickListener);
        btnClearCache.setOnClickListener(clickListener);
        btnLogout.setOnClickListener(clickListener);
        btnItem12.setOnClickListener(clickListener);
        btnItem13.setOnClickListener(clickListener);
        btnMessage.setOnClickListener(clickListener);
        layoutPersonalInfo.setOnClickListener(clickListener);

        // The delete-account row uses the shared listener too, which opens the confirmation
        // dialog.
        findView(R.id.ll_delete_account).setOnClickListener(clickListener);

        // The footprint and about-us rows get their own listeners instead of cases in the shared
        // switch.
        findView(R.id.ll_footPrint).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                FootPrintActivity.start(requireActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        findView(R.id.ll_about_us).setOnClickListener(view -> openAboutUs(view));
        // Measures the cache directory once when the view is built. Afterwards it changes only
        // when a clear is confirmed.
        txtCacheSize.setText(DataCleanManager.getCacheSize(requireActivity().getCacheDir()));
        // Sent last, after every view is bound.
        requestUserInfo();
    }
}
