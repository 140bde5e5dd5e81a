/*
 * Drives a two-step registration by phone number or email address. sendVerificationCode asks the
 * server to send a code, verifyCode checks the code the user typed, and only a passed check calls
 * requestRegister. Every request is signed the same way: chosen parameter values are joined in a
 * fixed order, a key string is appended, and the result is hashed with AppHelper.md5. The click
 * handlers and the tab listener write account, password and registerType, and the async callbacks
 * read them later, so the values at callback time decide what is sent.
 */
package org.dalveren.lib.Activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.easy.core.ui.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import app.net.AppConfig
import app.net.HttpRequest
import com.android.volley.Response
import app.remote.ApiClients
import app.remote.launchActivity
import app.remote.showNetError
import toast.ToastUtil
import app.common.AppHelper
import org.json.JSONObject
import java.util.UUID
import org.dalveren.lib.App
import org.dalveren.lib.R
import org.dalveren.lib.view.PasswordView
import ui.countdown.CoroutineCountdownTimer
import ui.countdown.PasswordValidator

class ThrlgBnd3Activity : BaseActivity() {

    private var submitButtonRow: View? = null
    private var sendCodeButtonRow: View? = null
    private var getCodeButton: Button? = null
    private var getCodeButtonAlt: Button? = null
    private var accountInput: EditText? = null // 账号
    private var phoneCodeInput: EditText? = null // 手机验证码
    private var passwordView: PasswordView? = null // 密码
    private var confirmPasswordView: PasswordView? = null // 确认密码
    private var emailInput: EditText? = null // 邮箱地址
    private var emailCodeInput: EditText? = null // 邮箱验证码
    private var tabLayout: TabLayout? = null
    private var emailPanel: View? = null
    private var phonePanel: View? = null
    private var countDownTimer: CoroutineCountdownTimer? = null
    /**
     * Read from the "flg" intent extra, defaulting to 0, and sent only as the authtype register
     * parameter.
     */
    private var authType: Int = 0
    /**
     * May be null if the "uid" extra is absent; the string concatenation in requestRegister then
     * sends the text "null".
     */
    private var uid: String? = null
    /**
     * Length of the countdown, which starts on the pressed get-code button after a code is sent
     * successfully.
     */
    private val countDownSeconds = 60
    /**
     * Set by the submit and send-code handlers and by verifyCode's success branch; requestRegister
     * reads it when it builds the request.
     */
    private var account: String = ""
    /**
     * Holds the plain password until requestRegister hashes it; only the email path and the phone
     * success path in verifyCode assign it.
     */
    private var password: String = ""

    // 1=手机注册, 2=邮箱注册
    private var registerType: Int = 1

    /**
     * On success="true" it stores data.token in AppConfig and App.login2, saves it, then leaves
     * the screen; on failure it shows the server's msg. A JSON exception, such as a missing
     * success key, is swallowed, so the user sees nothing.
     */
    private val registerCallback = Response.Listener<String> { response ->
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.getBoolean("success")) {
                val dataObject = jsonObject.getJSONObject("data")
                AppConfig.apptoken = dataObject.optString("token")
                App.login2(dataObject.optString("token"), true, true)
                AppHelper.saveToken(this)
                Toast.makeText(this, "恭喜注册成功", Toast.LENGTH_SHORT).show()

                // AttchActivity is opened only when firstFlag is 0; in every success case this
                // screen still finishes.
                if (AppConfig.firstFlag == 0) {
                    startActivity(Intent(this, AttchActivity::class.java))
                }
                finish()
            } else {
                Toast.makeText(this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show()
            }
        } catch (_: Exception) {
            // 解析失败时忽略
        }
    }

    override fun getLayoutId() = R.layout.activity_thrlg_bnd3

    override fun initView() {
        authType = intent.getIntExtra("flg", 0)
        uid = intent.getStringExtra("uid")

        sendCodeButtonRow = findViewById(R.id.thrlg3_btn1)
        submitButtonRow = findViewById(R.id.thrlg3_btn2)
        getCodeButton = findViewById(R.id.thrlg3_btn3)
        getCodeButtonAlt = findViewById(R.id.thrlg3_btn4)
        emailPanel = findViewById(R.id.view1)
        phonePanel = findViewById(R.id.view2)
        accountInput = findViewById(R.id.thrlg3_edt1)
        phoneCodeInput = findViewById(R.id.thrlg3_edt2)
        passwordView = findViewById(R.id.thrlg3_edt3)
        confirmPasswordView = findViewById(R.id.thrlg3_edt4)
        emailInput = findViewById(R.id.thrlg3_edt5)
        emailCodeInput = findViewById(R.id.thrlg3_edt6)

        // This row has no send-code logic; a tap only closes the screen.
        sendCodeButtonRow?.setOnClickListener {
            finish()
        }

        // Both types end in verifyCode, but the email path first checks the email format, then
        // that the two passwords match, then PasswordValidator. Only after all three pass does it
        // store account and password.
        submitButtonRow?.setOnClickListener {
            account = accountInput?.text.toString()
            if (registerType == 1) {
                // 手机注册：先校验验证码，再注册
                val code = phoneCodeInput?.text.toString()
                verifyCode(code, account)
            } else {
                val tempPwd = passwordView?.password.toString()
                val tempConfirmPwd = confirmPasswordView?.password.toString()
                val tempEmail = emailInput?.text.toString()

                if (AppHelper.isValidEmail(tempEmail)) {
                    if (tempPwd == tempConfirmPwd) {
                        if (!PasswordValidator.isValid(tempPwd)) {
                            ToastUtil.show("8-16位并且包含大写字母、小写字母、数字、特殊字符其中三项。")
                        } else {
                            // The email, not the account field, becomes the registration account
                            // for type 2.
                            account = tempEmail
                            password = tempPwd
                            // 需验证邮箱验证码，再用真实密码注册
                            val code = emailCodeInput?.text.toString()
                            verifyCode(code, account)
                        }
                    } else {
                        Toast.makeText(this, "密码不正确！", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "邮箱地址格式不对哦！", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Either button sends a code and resets the other button's label. From the shown code,
        // registerType only ever holds 1 or 2, so this check always passes.
        getCodeButton?.setOnClickListener {
            if (registerType != 0) {
                sendVerificationCode(getCodeButton!!)
                getCodeButtonAlt?.text = "获取验证码"
            }
        }

        getCodeButtonAlt?.setOnClickListener {
            if (registerType != 0) {
                sendVerificationCode(getCodeButtonAlt!!)
                getCodeButton?.text = "获取验证码"
            }
        }

        tabLayout = findViewById(R.id.sch_tabbar)
        // Tab 0 sets registerType to 1 and any other tab sets it to 2, switching which panel is
        // visible; submit and send-code branch on this value.
        tabLayout?.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    phonePanel?.visibility = View.GONE
                    emailPanel?.visibility = View.VISIBLE
                    registerType = 1
                } else {
                    phonePanel?.visibility = View.VISIBLE
                    emailPanel?.visibility = View.GONE
                    registerType = 2
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * The sign string uses the order op, timespan, account, password, type, uid, authtype, key.
     * This differs from the map's insertion order, and the server must rebuild it the same way.
     * For example, op "user_reg_auth", timespan "5", account "x", hashed password "h", type "2",
     * uid "u" and authtype "0" give "user_reg_auth5xh2u0" followed by the key.
     */
    private fun requestRegister() {
        val timeSpan = System.currentTimeMillis().toString()
        val requestParams: MutableMap<String, String> = HashMap()
        // The hash, not the plain password, goes into both the password parameter and the
        // signature.
        val encryptedPassword = AppHelper.md5(password)

        requestParams["op"] = "user_reg_auth"
        requestParams["account"] = account
        requestParams["password"] = encryptedPassword
        requestParams["type"] = "" + registerType
        requestParams["uid"] = "" + uid
        requestParams["authtype"] = "" + authType
        requestParams["timespan"] = timeSpan

        val sbPre = StringBuilder()
        sbPre.append(requestParams["op"]).append(requestParams["timespan"])
        sbPre.append(requestParams["account"]).append(requestParams["password"])
        sbPre.append(requestParams["type"]).append(requestParams["uid"])
        sbPre.append(requestParams["authtype"]).append("YOUR_APP_KEY")

        requestParams["sign"] = AppHelper.md5(sbPre.toString())

        HttpRequest.addRequest(
            requestParams,
            "https://napi.service.example/webapi/loginhandler.ashx",
            1,
            registerCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    /**
     * Runs the base setup first, then shows only the back control, with no title or menu.
     */
    override fun setupBinder() {
        super.setupBinder()
        getComponent().getPageConfig().setShowBack(true)
        getComponent().getPageConfig().setShowTitle(false)
        getComponent().getPageConfig().setShowMenu(false)
    }


    /**
     * An empty or null code stops here with a toast and no request. Otherwise the signature covers
     * op, timespan, receivingAccount, type, category and code in that order, plus the key.
     */
    private fun verifyCode(code: String?, account: String) {
        if (code.isNullOrEmpty()) {
            ToastUtil.show("请输入验证码")
            return
        }
        launchActivity(
            block = {
                val timeSpan = System.currentTimeMillis().toString()
                val requestParams = mutableMapOf<String, String>()

                requestParams["op"] = "check_verificationcode"
                requestParams["timespan"] = timeSpan
                requestParams["receivingAccount"] = account
                requestParams["type"] = "" + registerType
                requestParams["category"] = "1"
                requestParams["code"] = code

                val sb = StringBuilder()
                sb.append(requestParams["op"]).append(requestParams["timespan"])
                sb.append(requestParams["receivingAccount"]).append(requestParams["type"])
                sb.append(requestParams["category"]).append(requestParams["code"])
                sb.append("YOUR_APP_KEY")

                requestParams["sign"] = AppHelper.md5(sb.toString())


                ApiClients.instance.napiService.fetchOtherData(requestParams)
            },
            success = { _, _ ->

                if (registerType == 1) {
                    // In phone registration the user never enters a password, so a random UUID is
                    // registered as the password. The account is re-read from the input, so edits
                    // made while the check was running are what get registered.
                    password = UUID.randomUUID().toString()
                    this@ThrlgBnd3Activity.account = accountInput?.text.toString()
                }

                //再注册
                requestRegister()
            },
            error = { error ->
                ToastUtil.showNetError(error)
            }
        )

    }


    /**
     * Cancelling the previous timer before the request keeps at most one countdown running. If
     * this request fails, the earlier button's countdown has already stopped.
     */
    private fun sendVerificationCode(c: Button) {
            account = accountInput!!.text.toString()
            // Only type 2 overrides the account and rejects an empty value; type 1 sends the
            // account field as it is.
            if(registerType == 2){
                account = emailInput!!.text.toString()
                if (account.isEmpty()){
                    ToastUtil.show("请填写邮箱地址")
                    return
                }
            }

            countDownTimer?.cancel()
            val timeSpan = System.currentTimeMillis().toString()
            val requestParams = mutableMapOf<String, String>()

            requestParams["op"] = "send_verificationcode"
            requestParams["receivingAccount"] = account
            requestParams["type"] = "" + registerType
            requestParams["category"] = "1"
            requestParams["timespan"] = timeSpan

            // 生成签名
            val sb = StringBuilder()
            // Same signing pattern as verifyCode but without a code: op, timespan,
            // receivingAccount, type, category, then the key.
            sb.append(requestParams["op"]).append(requestParams["timespan"])
            sb.append(requestParams["receivingAccount"]).append(requestParams["type"])
            sb.append(requestParams["category"])
            sb.append("YOUR_APP_KEY")

            requestParams["sign"] = AppHelper.md5(sb.toString())

            // helper is shown before the call and dismissed in both the success and error
            // callbacks.
            helper.show()
            launchActivity(
                block = {

                    ApiClients.instance.napiService.fetchOtherStatus(requestParams)
                },
                success = { _, _ ->
                    helper.dismiss()
                    countDownTimer = CoroutineCountdownTimer(c, countDownSeconds) {
                        c.text = "获取验证码"
                    }
                    countDownTimer?.start()
                },
                error = { error ->
                    helper.dismiss()
                    ToastUtil.showNetError(error)
                }
            )



    }


}
