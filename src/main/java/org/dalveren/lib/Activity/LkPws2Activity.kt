/*
 * Runs the verification-code step for an account passed in by Intent before it moves on to
 * LkPws3Activity with that same account. The account is classified as email or phone, and that
 * type goes into both requests. Sending uses a Volley request; on success its callback starts a
 * one-second Timer whose ticks post message 1 to handler, which counts the code button down and
 * re-enables it. Checking the entered code uses launchActivity and leaves this screen on success.
 * Each request carries an md5 sign over its fields, joined in a fixed order with a trailing key
 * string.
 */
package org.dalveren.lib.Activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.binding.LkPasswordBinding
import com.easy.core.ui.base.BaseViewBindingActivity
import app.common.AppHelper.isValidEmail
import app.common.AppHelper.isValidPhone
import app.common.AppHelper.md5
import app.net.AppConfig
import app.net.HttpRequest
import com.android.volley.Response
import org.json.JSONObject
import org.dalveren.lib.R
import app.remote.ApiClients
import app.remote.launchActivity
import app.remote.showNetError
import toast.ToastUtil
import java.util.Timer
import java.util.TimerTask

class LkPws2Activity : BaseViewBindingActivity<LkPasswordBinding>() {

    // Ticks the resend countdown shown on the code button
    private val handler: Handler = object : Handler() {
        // Runs on the main thread, so the button can be changed here. Starting from 60, the first
        // tick shows 59 and the 59th tick shows 1. The 60th tick, when countdown is 1, restores
        // the label, enables the button, resets countdown to 60 and cancels the timer.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (countdown > 1) {
                    countdown--
                    getCodeButton!!.text = "请在($countdown)秒后重新获取"
                    getCodeButton!!.isEnabled = false
                    getCodeButton!!.isEnabled = false
                } else {
                    getCodeButton!!.text = "获取验证码"
                    getCodeButton!!.isEnabled = true
                    getCodeButton!!.isEnabled = true
                    countdown = 60
                    timer!!.cancel()
                }
            }
        }
    }

    // Controls and variables
    private var verifyButton: Button? = null
    private var getCodeButton: Button? = null
    private var accountEdit: EditText? = null
    private var codeEdit: EditText? = null

    private var backButton: View? = null
    private var titleView: TextView? = null

    private var account: String? = ""
    private var title: String? = null
    /**
     * 0 means neither check matched, 1 means phone and 2 means email. The value is sent as "type"
     * in both requests.
     */
    private var accountType = 0
    /**
     * Counts down the seconds shown on the resend button, and handler resets it to 60 when a run
     * ends.
     */
    private var countdown = 60
    private var timer: Timer? = null;

    fun getHandler(): Handler {
        return handler
    }

    override fun initView() {

        // Initialize controls
        backButton = findViewById(R.id.rg2_btn1)
        verifyButton = findViewById(R.id.rg2_btn2)
        getCodeButton = findViewById(R.id.rg2_btn3)
        accountEdit = findViewById(R.id.rg2_edt1)
        codeEdit = findViewById(R.id.rg2_edt4)
        titleView = findViewById(R.id.lkpws_txt)

        // Retrieve information from the Intent
        account = intent.getStringExtra("rg_str")
        title = intent.getStringExtra("til")
        val temp = title
        titleView?.text = temp
        accountEdit?.setText(account)

        // Determine account type
        if (isValidEmail(account)) {
            accountType = 2
        }
        // The phone check runs second, so an account that passes both checks is treated as a
        // phone.
        if (isValidPhone(account)) {
            accountType = 1
        }

        // Event handlers
        backButton?.setOnClickListener { onBackClick(it) }
        verifyButton?.setOnClickListener { onVerifyClick(it) }
        getCodeButton?.setOnClickListener { onGetCodeClick(it) }
    }

    private fun checkVerificationCode(code: String, receivingAccount: String) {
        val timespan = System.currentTimeMillis().toString()


        val params =  hashMapOf<String,String>().apply {
            put("op", "check_verificationcode")
            put("timespan", timespan)
            put("receivingAccount", receivingAccount)
            put("type", accountType.toString())
            put("category", "3")
            put("code", code)
        }
        // The sign concatenates op, timespan, receivingAccount, type, category and code in that
        // order, then the key string. Adding or reordering a signed field means changing this
        // expression as well.
        val sign = md5(params["op"] + params["timespan"] + params["receivingAccount"] + params["type"] + params["category"] + params["code"] + "YOUR_APP_KEY")
        params["sign"] = sign
        launchActivity({
            ApiClients.instance.getNapiService().fetchOtherData(params)
        }, { info, _ ->
            val intent = Intent(this, LkPws3Activity::class.java)
            intent.putExtra("rg_str", account)
            startActivity(intent)
            finish()
        }, {
            ToastUtil.showNetError(it)
        })
    }

    private val responseCallback: Response.Listener<String> = object : Response.Listener<String> {
        override fun onResponse(s: String) {
            try {
                val obj = JSONObject(s)
                val message: String

                if (obj.getBoolean("success")) {
                    // Any running timer is cancelled first, so repeated successful sends never
                    // leave two timers ticking. Timer(true) uses a daemon thread, and it first
                    // fires after 1000 ms and then every 1000 ms.
                    timer?.cancel()
                    timer = Timer(true)
                    timer?.schedule(object : TimerTask() {
                            override fun run() {
                                val message = Message()
                                message.what = 1
                                handler.sendMessage(message)

                            }
                        }, 1000, 1000)

                    // After a successful send, only an email account (type 2) gets a toast, while
                    // types 0 and 1 return without one.
                    if (accountType == 0) return
                    if (accountType != 2) return
                    message="请到邮箱中查询您的验证码"
                } else {
                    // On failure, the server's msg field is shown as the toast text.
                    message = obj.optString("msg")
                }

                Toast.makeText(
                    this@LkPws2Activity,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                // Malformed responses are ignored
            }
        }

    }

    private fun sendVerificationCode() {
        val timespan = System.currentTimeMillis().toString()

        val param = HashMap<String, String>()
        param["op"] = "send_verificationcode"
        // If the Intent carried no "rg_str" extra, account is null and toString() sends the text
        // "null", which the sign below also uses.
        param["receivingAccount"] = account.toString()
        param["type"] = accountType.toString()
        param["category"] = "3"
        param["timespan"] = timespan
        // The sign joins the literal op name, timespan, account, accountType, the category "3" and
        // the key string in that order, matching the values put into param.
        val sign = md5("send_verificationcode" + timespan + account + accountType + "3YOUR_APP_KEY")
        param["sign"] = sign
        // The result goes to responseCallback, and failures go to AppConfig.errorListener.
        HttpRequest.addRequest(param, "https://api.service.example/webapi/otherhandler.ashx", 1, responseCallback, AppConfig.errorListener, AppConfig.requestQueue)
    }


    private fun onBackClick(view: View) {

        finish()
    }

    private fun onVerifyClick(view: View) {
        val code = codeEdit?.text.toString()
        // An empty code stops here, before any request is made.
        if (code.isEmpty()) {
            ToastUtil.show("请输入验证码")
            return
        }
        checkVerificationCode(code, account.toString())

    }

    private fun onGetCodeClick(view: View) {
        sendVerificationCode()
    }

    override fun setupBinder() {
        // The screen is set to full screen with no toolbar or back arrow before
        // super.setupBinder() runs, and the layout's own rg2_btn1 handles going back.
        getComponent().getPageConfig().setFullScreen(true)
        getComponent().getPageConfig().setShowToolbar(false)
        getComponent().getPageConfig().setShowBack(false)
        super.setupBinder()
    }
}
