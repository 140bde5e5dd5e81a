/*
 * Runs the login screen, which offers SMS-code login, account/password login and WeChat/QQ/Weibo
 * authorization. Each path ends in a signed request whose returned token is stored before the user
 * moves on. The phone tab or region sets loginType, and the login button reads it to choose
 * between password login and checking the SMS code, which then leads to phone login. Sending a
 * code starts a Timer whose task posts message 1 to the handler every second, and the handler
 * rewrites the send button until the count runs out. Third-party login records thirdPartyType,
 * authorizes through ShareSDK, keeps the returned id in thirdPartyUid and posts it; an unbound
 * account goes to the binding screen.
 */
package org.dalveren.lib.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import app.binding.LoginActivityBinding
import app.common.AppHelper
import app.common.RegionUtil
import app.remote.ApiClients
import app.remote.launchActivity
import app.remote.showNetError

import com.easy.core.AppConfig as CoreApp
import com.easy.core.ui.base.BaseViewBindingActivity
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.net.AppConfig
import app.net.HttpRequest

import toast.ToastUtil

import org.json.JSONObject
import org.dalveren.lib.App
import org.dalveren.lib.R

import com.android.volley.Response

import java.util.Timer
import java.util.TimerTask

/**
 * Views are looked up by id in initView rather than read from the binding, and helper is shown
 * while a request runs and dismissed when it ends.
 */
class LoginActivity : BaseViewBindingActivity<LoginActivityBinding>() {

    private var phoneLoginView: View? = null
    private var accountLoginView: View? = null
    private var registerButton: View? = null
    private var registerButton2: View? = null
    private var forgotPasswordButton: View? = null
    private var backButton: View? = null
    private var wechatLoginButton: View? = null
    private var qqLoginButton: View? = null
    private var weiboLoginButton: View? = null

    private var phoneEditText: EditText? = null
    private var codeEditText: EditText? = null
    private var accountEditText: EditText? = null
    private var passwordEditText: EditText? = null
    private var sendCodeButton: Button? = null
    private var loginButton: Button? = null
    private var countdownTimer: Timer? = null
    /**
     * Seconds left before another code may be requested; only the handler changes it, and it is
     * put back to 60 when the countdown ends.
     */
    private var countdownSeconds = 60
    private var phoneNumber: String? = null
    /**
     * WeChat's unionid, or the platform user id for QQ and Weibo; it is sent as uid and passed to
     * the binding screen.
     */
    private var thirdPartyUid: String? = null
    /**
     * 2 means the phone/code tab (the default) and 1 means account/password; the login button
     * reads it to pick a path.
     */
    private var loginType = 2
    /**
     * 1 WeChat, 2 QQ, 3 Weibo and -1 before any choice; it picks the platform, is posted as
     * authtype and is passed as the "flg" extra.
     */
    private var thirdPartyType = -1
    /**
     * Created while the activity is constructed, so messages run on the main thread; the timer
     * thread posts what=1 here because it must not touch views itself.
     */
    val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Trace: the count starts at 60, so the first tick shows 59. After 59 ticks the
                // button shows 1, and the 60th tick sees 1, re-enables the button, resets to 60
                // and stops the timer, about 60 seconds after the send.
                if (countdownSeconds > 1) {
                    countdownSeconds--
                    sendCodeButton!!.text = "请在($countdownSeconds)秒后重新获取"
                    sendCodeButton!!.isEnabled = false
                } else {
                    sendCodeButton!!.text = "获取验证码"
                    sendCodeButton!!.isEnabled = true
                    countdownSeconds = 60
                    // Ticks come only from a timer that sendCodeCallback assigned before
                    // scheduling, so the field is set whenever this branch runs.
                    countdownTimer!!.cancel()
                }
            }
        }
    }
    private var agreementTextView: TextView? = null
    private var agreementCheckBox: CheckBox? = null
    private var tabLayout: TabLayout? = null

    override fun onResume() {
        super.onResume()
        // A stored token longer than 10 characters counts as logged in, so returning here from a
        // screen that logged the user in closes this one.
        if (AppConfig.apptoken.length > 10) {
            finish()
        }
    }

    override fun initView() {

        phoneEditText = findViewById(R.id.phonelogin_ed1)
        codeEditText = findViewById(R.id.phonelogin_ed2)
        accountEditText = findViewById(R.id.phonelogin_ed3)
        passwordEditText = findViewById(R.id.phonelogin_ed4)
        sendCodeButton = findViewById(R.id.phonelogin_btn1)
        loginButton = findViewById(R.id.phonelogin_btn2)
        registerButton = findViewById(R.id.register_btn)
        registerButton2 = findViewById(R.id.register_btn2)
        forgotPasswordButton = findViewById(R.id.fgpws_btn)
        agreementCheckBox = findViewById(R.id.phonelogin_check)
        agreementTextView = findViewById(R.id.phonelogin_txt1)
        // The anchors only respond to taps because LinkMovementMethod is installed on the next
        // line.
        agreementTextView?.text = Html.fromHtml("登录即代表您已同意我们的<a href='http://site.example/docs/UserAgreement.html' >《服务协议》</a>和<a href='http://site.example/docs/userprivate.html'>《隐私政策》</a>")
        agreementTextView?.movementMethod = LinkMovementMethod.getInstance()
        wechatLoginButton = findViewById(R.id.login_wx)
        qqLoginButton = findViewById(R.id.login_qq)
        weiboLoginButton = findViewById(R.id.login_wb)
        phoneLoginView = findViewById(R.id.logview1)
        accountLoginView = findViewById(R.id.logview2)

        // The number is saved in phoneNumber because sendVerificationCode and, later, loginByPhone
        // both read that field rather than the text box.
        sendCodeButton?.setOnClickListener { view ->
            phoneNumber = phoneEditText?.getText().toString()
            if (AppHelper.isValidPhone(phoneNumber)) {
                sendVerificationCode()
            } else {
                Toast.makeText(this, "你输入的手机号码有误！", Toast.LENGTH_SHORT).show()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        loginButton?.setOnClickListener { view ->
            if (!agreementCheckBox!!.isChecked) {
                Toast.makeText(this, "请同意《用户服务协议》和《隐私政策》", Toast.LENGTH_LONG).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            // The phone path only verifies the code here; checkVerificationCode calls loginByPhone
            // when verification succeeds.
            if (loginType == 1) {
                val account = accountEditText?.getText().toString()
                val password = passwordEditText?.getText().toString()
                loginByPassword(account, password)
            } else {
                val code = codeEditText?.getText().toString()
                // The code is checked against the field's current text, while the later phone
                // login posts phoneNumber as it was captured when the code was requested.
                checkVerificationCode(code, phoneEditText?.getText().toString())
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        registerButton?.setOnClickListener { view ->
            startActivity(Intent(this, Register1Activity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        registerButton2?.setOnClickListener { view ->
            startActivity(Intent(this, Register1Activity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        forgotPasswordButton?.setOnClickListener { view ->
            val intent = Intent(this, LkPwsActivity::class.java)
            intent.putExtra("til", "找回密码")
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        tabLayout = findViewById(R.id.sch_tabbar)
        // Tab 0 shows the phone form and sets loginType 2; any other tab shows the account form
        // and sets loginType 1.
        tabLayout?.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    phoneLoginView?.visibility = View.VISIBLE
                    accountLoginView?.visibility = View.GONE
                    loginType = 2
                } else {
                    phoneLoginView?.visibility = View.GONE
                    accountLoginView?.visibility = View.VISIBLE
                    loginType = 1
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(
                    this,
                    tab
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        backButton = findViewById(R.id.logback)
        backButton?.setOnClickListener { v ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        wechatLoginButton?.setOnClickListener { view ->
            if (agreementCheckBox == null || !agreementCheckBox!!.isChecked) {
                Toast.makeText(this, "请同意《服务协议》和《隐私政策》", Toast.LENGTH_LONG).show()
            } else {
                thirdPartyType = 1
                startThirdPartyLogin()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        qqLoginButton?.setOnClickListener { view ->
            if (!agreementCheckBox!!.isChecked) {
                Toast.makeText(this, "请同意《服务协议》和《隐私政策》", Toast.LENGTH_LONG).show()
            } else {
                thirdPartyType = 2
                startThirdPartyLogin()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        weiboLoginButton?.setOnClickListener { view ->
            if (!agreementCheckBox!!.isChecked) {
                Toast.makeText(this, "请同意《服务协议》和《隐私政策》", Toast.LENGTH_LONG).show()
            } else {
                thirdPartyType = 3
                startThirdPartyLogin()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Outside the China region only account login is offered: the tabs and phone form are
        // hidden and loginType is forced to 1, so the login button always takes the password path.
        if (!RegionUtil.isChinaRegion(this)) {
            tabLayout?.visibility = View.GONE
            phoneLoginView?.visibility = View.GONE
            accountLoginView?.visibility = View.VISIBLE
            loginType = 1
            val title = findViewById<View>(R.id.tv_phonelogin_title) as TextView
            title.text = "邮箱/帐号"
            accountEditText?.hint = "请输入邮箱/帐号"
        }
    }

    override fun setupBinder() {
        // Page options are set before the base setup runs.
        component.pageConfig.setFullScreen(true)
        component.pageConfig.setDarkText(false)
        component.pageConfig.setShowDivider(false)
        super.setupBinder()
    }

    private fun checkVerificationCode(code: String?, phone: String?) {
        // An empty or null code stops here with a toast, before the progress helper is shown or
        // any request is made.
        if (code == null || code.isEmpty()) {
            ToastUtil.show("请输入验证码")
            return
        }
        helper.show()
        // Current time in milliseconds as text, sent as timespan and also folded into the sign.
        val timespan = "" + System.currentTimeMillis()
        val hashMap = hashMapOf(
            "op" to "check_verificationcode",
            "timespan" to timespan,
            "receivingAccount" to phone!!,
            "type" to "1",
            "category" to "2",
            "code" to code
        )
        // The sign is MD5 over op, timespan, receivingAccount, type, category and code,
        // concatenated in that order with the app key; changing any field or the order changes the
        // digest.
        hashMap["sign"] = AppHelper.md5(hashMap["op"] + hashMap["timespan"] + hashMap["receivingAccount"] + hashMap["type"] + hashMap["category"] + hashMap["code"] + "APP_KEY_PLACEHOLDER")
        // Runs the request block, then either the success lambda, which ignores the response and
        // goes on to phone login, or the error lambda, which reports the error and dismisses the
        // helper.
        launchActivity(
            {
                ApiClients.instance.napiService.fetchOtherData(hashMap)
            },
            { _, _ ->
                loginByPhone(code)
            },
            { error ->
                ToastUtil.showNetError(error)
                helper.dismiss()
            }
        )
    }

    //发送verificationcode
    private fun sendVerificationCode() {
        // Uses the same type "1" and category "2" as the later code check.
        val sendTime = "" + System.currentTimeMillis()
        val stringHashMap = HashMap<String, String>()
        stringHashMap["op"] = "send_verificationcode"
        stringHashMap["receivingAccount"] = phoneNumber.toString()
        stringHashMap["type"] = "1"
        stringHashMap["category"] = "2"
        stringHashMap["timespan"] = sendTime
        // The sign string repeats the map's values as literals in the order op, timespan, account,
        // type, category, then the key, so they must be kept in step with the map above.
        val stringBuilder2 = "send_verificationcode" + sendTime + phoneNumber + "1" + "2" + "APP_KEY_PLACEHOLDER"
        stringHashMap["sign"] = AppHelper.md5(stringBuilder2)
        //确定发送
        HttpRequest.addRequest(
            stringHashMap, "https://api.example/webapi/otherhandler.ashx",
            1, sendCodeCallback, AppConfig.errorListener, AppConfig.requestQueue
        )
    }

    /**
     * Starts the countdown only when the server reports success; otherwise it shows the server's
     * msg, and a response that fails to parse is dropped by the empty catch.
     */
    private val sendCodeCallback = Response.Listener<String> { result ->
        try {
            val jsonObject = JSONObject(result)
            if (jsonObject.getBoolean("success")) {
                // Any earlier timer is cancelled so two countdowns never tick against the same
                // counter; Timer(true) runs on a daemon thread.
                countdownTimer?.cancel()
                countdownTimer = Timer(true)
                // The first tick comes one second after success, and later ticks follow every
                // second.
                countdownTimer!!.schedule(CountdownTask(this), 1000, 1000)
                sendCodeButton?.isEnabled = false
            } else {
                Toast.makeText(this, jsonObject.optString("msg"), Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on the timer thread and only posts a message, leaving all view changes to the handler.
     */
    @SuppressLint("StaticFieldLeak")
    private class CountdownTask(private val activity: LoginActivity) :
        TimerTask() {
        override fun run() {
            val message = Message()
            message.what = 1
            activity.handler.sendMessage(message)
        }
    }

    /**
     * Posts phoneNumber as captured when the code was requested, together with the code that was
     * just verified.
     */
    private fun loginByPhone(code: String) {
        helper.show()
        val timeMillis = "" + System.currentTimeMillis()
        val contentValues = HashMap<String, String>()
        contentValues["op"] = "user_login_phone"
        contentValues["phone"] = phoneNumber.toString()
        contentValues["code"] = code
        contentValues["timespan"] = timeMillis
        // Sign order: op, timespan, phone, code, then the key.
        val stringBuilder = "user_login_phone" + timeMillis + phoneNumber + code + "APP_KEY_PLACEHOLDER"
        contentValues["sign"] = AppHelper.md5(stringBuilder)
        //确定发送
        HttpRequest.addRequest(
            contentValues, "https://api.example/webapi/loginhandler.ashx",
            1, loginCallback, AppConfig.errorListener, AppConfig.requestQueue
        )
    }

    private fun loginByPassword(account: String, password: String) {
        helper.show()
        val timespan = "" + System.currentTimeMillis()
        // The password is hashed once; both the password field and the sign use that hash, never
        // the plain text.
        val md5Pw = AppHelper.md5(password) // MD5(password)
        val contentValues = HashMap<String, String>()
        contentValues["op"] = "user_login"
        contentValues["username"] = account
        contentValues["password"] = md5Pw!!
        contentValues["timespan"] = timespan
        val stringBuilder = "user_login" + timespan + account + md5Pw + "APP_KEY_PLACEHOLDER"

        val sign = AppHelper.md5(stringBuilder)

        contentValues["sign"] = sign!!
        HttpRequest.addRequest(
            contentValues,
            "https://api.example/webapi/loginhandler.ashx",
            1,
            loginCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    /**
     * Shared by phone and password login; it dismisses the helper first, whatever the outcome.
     */
    private val loginCallback = Response.Listener<String> { result ->
        helper.dismiss()
        try {
            val jsonObject = JSONObject(result)
            if (jsonObject.getBoolean("success")) {
                val data = jsonObject.getJSONObject("data")
                // The token is handed to App.login2 and then saved via AppHelper.saveToken.
                App.login2(data.optString("token"), true, false)
                //save
                AppHelper.saveToken(this)
                Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show()
                setResult(RESULT_OK)
                // When firstFlag is 0, the next screen is AttchActivity; otherwise every
                // MainActivity tracked by the lifecycle callbacks is finished so that a new one
                // starts.
                val it = if (AppConfig.firstFlag == 0) {
                    Intent(this, AttchActivity::class.java)
                } else {
                    val activityList = CoreApp.holder.instance.lifecycleCallbacks?.getActivities()
                    for (item in activityList ?: listOf()) {
                        if (item is MainActivity) {
                            item.finish()
                        }
                    }
                    Intent(this, MainActivity::class.java)
                }
                startActivity(it)
                finish()
                // Posting 1 tells observers of the app's live data that a login has happened.
                App.app?.getLiveData()?.setValue(1)
            } else {
                Toast.makeText(this, jsonObject.optString("msg"), Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (e: Exception) {
        }
    }

    private fun startThirdPartyLogin() {
        // Starts as WeChat, so any thirdPartyType outside 1–3 falls back to the WeChat platform.
        var pp = ShareSDK.getPlatform(Wechat.NAME)
        when (thirdPartyType) {
            1 -> {
                Log.d("ncptest", "wechat")
                pp = ShareSDK.getPlatform(Wechat.NAME)
            }

            2 -> {
                Log.d("ncptest", "qq")
                pp = ShareSDK.getPlatform(QQ.NAME)
            }

            3 -> {
                Log.d("ncptest", "weibo")
                pp = ShareSDK.getPlatform(SinaWeibo.NAME)
            }
        }
        // A missing client stops WeChat and QQ with a toast, but Weibo carries on.
        if (!pp.isClientValid) {
            if (thirdPartyType == 1) {
                ToastUtil.show(getString(R.string.ssdk_wechat_client_inavailable))
                return
            } else if (thirdPartyType == 2) {
                ToastUtil.show(getString(R.string.ssdk_qq_client_inavailable))
                return
            }
        }
        // Any existing authorization is removed first, so showUser authorizes again and returns
        // the current user's id.
        if (pp.isAuthValid) {
            pp.removeAccount(true)
        }
        pp.setPlatformActionListener(object : PlatformActionListener {
            // For WeChat the unionid is read from the exported db JSON; if that parse fails,
            // thirdPartyUid keeps whatever value it held before.
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                Log.d("ncptest", "ShareSDK_wb_onComplete ---->  登录成功")
                Log.d("ncptest", "ShareSDK_wb_onComplete ---->  登录成功" + platform.db.getUserId())
                Log.d("ncptest", "ShareSDK_wb_onComplete ---->  登录成功" + platform.db.userName)
                if (thirdPartyType == 1) {
                    try {
                        val weChat = JSONObject(platform.db.exportData())
                        thirdPartyUid = weChat.optString("unionid")
                    } catch (e: Exception) {
                    }
                } else {
                    thirdPartyUid = platform.db.getUserId()
                }
                thirdPartyLogin()
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                Log.d("ncptest", "ShareSDK_wb_onError ---->  登录失败$throwable")
                Log.d("ncptest", "ShareSDK_wb_onError ---->  登录失败" + throwable.stackTrace)
                Log.d("ncptest", "ShareSDK_wb_onError ---->  登录失败" + throwable.message)
                throwable.printStackTrace()
                helper?.dismiss()
            }

            override fun onCancel(platform: Platform, i: Int) {
                Log.d("ncptest", "ShareSDK_wb_onCancel ---->  登录取消")
                helper?.dismiss()
            }
        })
        pp.SSOSetting(false)
        // Starts authorization and the user-info fetch; the result arrives in the listener set
        // above, which dismisses the helper on error or cancel.
        pp.showUser(null)
        helper.show()
    }

    private fun thirdPartyLogin() {
        // Millisecond timestamp, used both as timespan and inside the sign.
        val nouce = "" + System.currentTimeMillis()
        val map: MutableMap<String, String> = java.util.HashMap()
        map["op"] = "auth_login"
        // String.valueOf turns a null uid into the text "null", and the string concatenation in
        // the sign below does the same, so the two stay consistent.
        map["uid"] = java.lang.String.valueOf(thirdPartyUid)
        map["authtype"] = "" + thirdPartyType
        map["timespan"] = nouce
        // thirdPartyType is added as its decimal digits, for example "2" for QQ, matching the
        // authtype field.
        val stringBuilder3 = "auth_login" + nouce + thirdPartyUid + thirdPartyType + "APP_KEY_PLACEHOLDER"
        map["sign"] = AppHelper.md5(stringBuilder3)!!
        Log.d("ncptest", "ShareSDK_wb_onComplete ---->  $map")
        helper.show()
        launchActivity(
            {
                ApiClients.instance.napiService.refreshLogin(map)
            },
            { result, _ ->
                if ("$result" != "-1") {
                    // The token must be a non-null JSON string that is not blank after trimming
                    // and is not the word "null"; otherwise an IllegalStateException is thrown.
                    val td = result?.takeIf { it.isJsonObject }?.asJsonObject?.get("token")
                        ?.takeIf { !it.isJsonNull }
                        ?.asString
                        ?.trim()
                        ?.takeUnless { it.isEmpty() || it.equals("null", true) }
                        ?: throw IllegalStateException("登录响应缺少有效凭证，请重试")
                    App.login2(td, true, false)
                    //save
                    AppHelper.saveToken(this)
                    App.app?.getLiveData()?.setValue(1)

                    // Unlike loginCallback, this branch does not finish an existing MainActivity
                    // before starting one.
                    var intent = if (AppConfig.firstFlag == 0) {
                        Intent(this, AttchActivity::class.java)
                    } else {
                        Intent(this, MainActivity::class.java)
                    }
                    startActivity(intent)
                    ToastUtil.show("登录成功")
                } else {
                    val intent = Intent(this, ThrlgBndActivity::class.java)
                    intent.putExtra("flg", thirdPartyType)
                    intent.putExtra("uid", thirdPartyUid)
                    startActivity(intent)
                }

                // Both branches dismiss the helper and close this screen.
                helper?.dismiss()
                finish()

            },
            { error ->
                helper?.dismiss()
                // An error whose message contains the unbound-account text is routed to the
                // binding screen in the same way as a "-1" result; any other error is shown as a
                // network error.
                if (error.message?.contains("第三方帐号未绑定") == true) {
                    val intent = Intent(this, ThrlgBndActivity::class.java)
                    intent.putExtra("flg", thirdPartyType)
                    intent.putExtra("uid", thirdPartyUid)
                    startActivity(intent)
                    finish()
                } else {
                    ToastUtil.showNetError(error)
                }
            }
        )
    }
}
