/*
 * Runs the code-verification step of registration for an account passed in the "rg_str" extra. The
 * account counts as type 2 when it is an email and type 1 when it is a phone, and type 0 when it
 * is neither. A send request is signed with an MD5 over its fields, and a successful reply starts
 * a one-second timer that drives the button countdown through a main-thread handler. A correct
 * code opens `Register3Activity` for a result, and RESULT_OK from it is passed up before this
 * screen finishes.
 */
package org.dalveren.lib.Activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import app.binding.Register2Binding
import app.common.AppHelper
import app.remote.ApiClients
import app.remote.launchActivity
import app.remote.showNetError
import com.easy.core.ui.base.BaseViewBindingActivity
import com.jaeger.library.StatusBarUtil
import app.net.AppConfig
import app.net.HttpRequest
import toast.ToastUtil
import org.json.JSONObject
import org.dalveren.lib.R
import com.android.volley.Response
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class Register2Activity : BaseViewBindingActivity<Register2Binding>() {
    /**
     * Replaced on every successful send and cancelled when the countdown ends.
     */
    private var countdownTimer: Timer? = null
    private var btnBack: View? = null
    private var btnVerify: Button? = null
    private var btnGetCode: Button? = null
    private var etAccount: EditText? = null
    private var etCode: EditText? = null
    /**
     * Seconds left before a resend. From 60, the first tick shows 59 and the 59th tick shows 1.
     * The 60th tick finds 1, which is not above 1, so it re-enables the button and resets the
     * value.
     */
    private var countdown = 60
    private var account: String? = ""
    private var accountType = 0
    /**
     * A no-argument Handler runs on the looper of the thread that creates it, here the activity's
     * main thread. This lets the timer thread post ticks instead of touching the button itself.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    if (countdown > 1) {
                        countdown--
                        btnGetCode!!.text = "请在($countdown)秒后重新获取"
                        btnGetCode!!.isEnabled = false
                        btnGetCode!!.isEnabled = false
                    } else {
                        btnGetCode!!.text = "获取验证码"
                        btnGetCode!!.isEnabled = true
                        btnGetCode!!.isEnabled = true
                        // Reset so that the next successful send counts down from 60 again.
                        countdown = 60
                        countdownTimer!!.cancel()
                    }
                }
            }
        }
    }

    override fun initView() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.main_red))
        btnBack = findViewById(R.id.rg2_btn1)
        btnVerify = findViewById(R.id.rg2_btn2)
        btnGetCode = findViewById(R.id.rg2_btn3)
        etAccount = findViewById(R.id.rg2_edt1)
        etCode = findViewById(R.id.rg2_edt4)
        account = intent.getStringExtra("rg_str")
        etAccount?.setText(account)
        if (AppHelper.isValidEmail(account)) {
            accountType = 2
        }
        // Checked after the email test, so an account that passes both checks ends up as type 1.
        if (AppHelper.isValidPhone(account)) {
            accountType = 1
        }
        btnBack?.setOnClickListener { v ->  run {
            finish()
        }
        }
        btnVerify?.setOnClickListener { v->  run {
            val cCode = etCode?.text.toString()
            // An empty code shows a toast and sends no request.
            if (cCode.length == 0) {
                ToastUtil.show("请输入验证码")
            } else {
                checkVerificationCode(cCode, account.toString())
            }
        }
        }
        btnGetCode?.setOnClickListener{
            v->  run {
            sendVerificationCode()
            }
        }

    }

    /**
     * One listener shared by every send request. It routes each reply body to
     * `handleSendCodeResponse`.
     */
    private val responseCallback: Response.Listener<String> = Response.Listener { strBody -> handleSendCodeResponse(strBody) }

    private fun sendVerificationCode() {
        // The same timestamp string is sent as "timespan" and also mixed into the signature.
        val t = "" + System.currentTimeMillis()
        val map: MutableMap<String, String> = HashMap()
        map["op"] = "send_verificationcode"
        map["receivingAccount"] = account.toString()
        map["type"] = "" + accountType
        map["category"] = "1"
        map["timespan"] = t
        // Concatenates op, timestamp, account, type, category "1" and the key in this order. Any
        // change here must keep that order in step with the fields sent.
        map["sign"] = AppHelper.md5("send_verificationcode" + t + account + accountType + "1" + "YOUR_APP_KEY")
        HttpRequest.addRequest(
            map,
            "https://napi.example/webapi/otherhandler.ashx",
            1,
            responseCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        )
    }

    /**
     * On success the countdown starts. A phone account then returns with no toast, while an email
     * account gets a prompt to check its mailbox. On failure the server's "msg" is shown. A null
     * body or bad JSON ends in the catch and shows nothing.
     */
    private fun handleSendCodeResponse(strBody: String?) {
        try {
            val jsonObject = JSONObject(strBody!!)
            var msg: String
            if (jsonObject.getBoolean("success")) {
                // Cancelling the old timer keeps two timers from ticking together, which would
                // make the countdown run twice as fast.
                if (countdownTimer != null) countdownTimer!!.cancel()
                // Timer(true) runs on a daemon thread. The first tick comes after 1000 ms, and
                // then one every 1000 ms.
                countdownTimer = Timer(true)
                // ticks the countdown once per second
                countdownTimer!!.schedule(object : TimerTask() {
                    override fun run() {
                        // Message code 1 is the only case the handler reacts to.
                        val msg = Message()
                        msg.what = 1
                        handler.sendMessage(msg)
                    }
                }, 1000, 1000)
                if (accountType != 2) {
                    return
                }
                msg = "请到邮箱中查询您的验证码"
            } else {
                msg = jsonObject.optString("msg")
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    private fun checkVerificationCode(code: String, receivingAccount: String) {
        val t = "" + System.currentTimeMillis()
        val map: MutableMap<String, String> = HashMap()
        map["op"] = "check_verificationcode"
        map["timespan"] = t
        map["receivingAccount"] = receivingAccount
        map["type"] = accountType.toString()
        map["category"] = "1"
        map["code"] = code
        // Signs the map values in the order op, timespan, receivingAccount, type, category, code,
        // then the key.
        map["sign"] = AppHelper.md5(map["op"] + map["timespan"] + map["receivingAccount"] + map["type"] + map["category"] + map["code"] + "YOUR_APP_KEY")
        // The first lambda performs the request. The second opens the next step with the account
        // and request code 1, and the third reports a network error.
        launchActivity(
            { ApiClients.instance.napiService.fetchOtherData(map) },
            { data, response ->
                val intent = Intent(this@Register2Activity, Register3Activity::class.java)
                intent.putExtra("rg_str", account)
                startActivityForResult(intent, 1)
            },
            { t -> ToastUtil.showNetError(t) }
        )
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from the next step is handed back to this screen's caller before it closes,
        // while any other result leaves the screen open.
        if(resultCode == RESULT_OK)
        {
            setResult(RESULT_OK)
            finish()
        }
    }


}
