/*
 * Binds an identity, passed in as a uid and an auth flag, to an account, either by account name
 * and password or by phone number plus an SMS code. Tab selection picks which input view shows and
 * sets loginType, which onNextClick then branches on. The account path calls submitBind directly.
 * The phone path first sends a code, which records phoneNumber, then checks it with the server
 * before calling the same submitBind. The bind response goes to loginCallback, which stores the
 * token and leaves for the next screen.
 */
package org.dalveren.lib.Activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.android.volley.Response
import com.easy.core.ui.base.BaseViewBindingActivity
import com.google.android.material.tabs.TabLayout
import app.common.AppHelper.isValidPhone
import app.common.AppHelper.md5
import app.common.AppHelper.saveToken
import app.net.AppConfig
import app.net.HttpRequest
import ui.countdown.CoroutineCountdownTimer
import app.binding.ThrlgBnd2Binding
import toast.ToastUtil
import navigation.openPage
import org.json.JSONObject
import org.dalveren.lib.App
import org.dalveren.lib.R
import app.remote.ApiClients
import app.remote.launchActivity
import app.remote.showNetError

class ThrlgBnd2Activity : BaseViewBindingActivity<ThrlgBnd2Binding?>() {
    /**
     * Read from the "flg" extra, defaulting to 0; sent as authtype and included in the bind
     * signature.
     */
    private var loginFlag = 0
    private var uid: String? = null
    private var account: String? = null
    private var password: String? = null
    private var phoneNumber: String? = null
    private var thrlg2Btn1: View? = null
    private var thrlg2Btn2: View? = null
    private var thrlg2Btn3: View? = null
    private var logView1: View? = null
    private var logView2: View? = null
    private var accountEdit: EditText? = null
    private var passwordEdit: EditText? = null
    private var phoneEdit: EditText? = null
    private var phoneCodeEdit: EditText? = null
    private var tabLayout: TabLayout? = null
    private var phoneLoginButton: Button? = null
    /**
     * 2 means the phone tab (tab 0, the default) and 1 means the account tab; it is sent as "type"
     * and chooses the branch in onNextClick.
     */
    private var loginType = 2

    /**
     * Parses the bind reply. Only a true "success" stores the "data" token and navigates;
     * otherwise the server's "msg" is toasted. Any parse exception, such as a missing "success" or
     * "data" key, is caught and dropped, so the screen simply stays as it is.
     */
    private val loginCallback: Response.Listener<String> =
        Response.Listener { s: String? ->
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.getBoolean("success")) {
                    val jsonObject1 = jsonObject.getJSONObject("data")

                    App.login2(
                        jsonObject1.optString("token"),
                        false,
                        false
                    )
                    saveToken(this)

                    Toast.makeText(
                        this@ThrlgBnd2Activity,
                        "恭喜绑定成功",
                        Toast.LENGTH_SHORT
                    ).show()

                    // A firstFlag of 0 sends the user to AttchActivity and any other value to
                    // MainActivity; finish() follows either way so Back does not return to this
                    // screen.
                    if (AppConfig.firstFlag == 0) {
                        startActivity(
                            Intent(
                                this@ThrlgBnd2Activity,
                                AttchActivity::class.java
                            )
                        )
                    } else {
                        this@ThrlgBnd2Activity.openPage(
                            MainActivity::class.java
                        )
                    }
                    finish()
                } else {
                    Toast.makeText(
                        this@ThrlgBnd2Activity,
                        jsonObject.optString("msg"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (ignored: Exception) {
            }
        }

    override fun setupBinder() {
        super.setupBinder()
        component.pageConfig.setFullScreen(true)
        component.pageConfig.setShowToolbar(false)
        component.pageConfig.setShowBack(false)
    }

    override fun initView() {
        // The extras are read before any request can be built. A missing uid becomes the text
        // "null" through the uid + "" in submitBind.
        loginFlag = intent.getIntExtra("flg", 0)
        uid = intent.getStringExtra("uid")
        thrlg2Btn1 = findViewById(R.id.thrlg2_btn1)
        thrlg2Btn2 = findViewById(R.id.thrlg2_btn2)
        thrlg2Btn3 = findViewById(R.id.thrlg2_btn3)
        phoneLoginButton = findViewById(R.id.phonelogin_btn1)
        phoneEdit = findViewById(R.id.phonelogin_ed1)
        phoneCodeEdit = findViewById(R.id.phonelogin_ed2)
        accountEdit = findViewById(R.id.thrlg2_edt1)
        passwordEdit = findViewById(R.id.thrlg2_edt2)
        logView1 = findViewById(R.id.logview1)
        logView2 = findViewById(R.id.logview2)
        tabLayout = findViewById(R.id.sch_tabbar)
        // Each listener is attached only if its view exists in the layout, so a missing view just
        // leaves that action unavailable.
        val view = thrlg2Btn1
        if (view != null) {
            view.setOnClickListener { view12: View? -> onCloseClick(view12) }
        }
        val view2 = thrlg2Btn2
        if (view2 != null) {
            view2.setOnClickListener { view12: View? -> onNextClick(view12) }
        }
        val view3 = thrlg2Btn3
        if (view3 != null) {
            view3.setOnClickListener { view12: View? -> onForgotPasswordClick(view12) }
        }
        val view4 = phoneLoginButton
        if (view4 != null) {
            view4.setOnClickListener { view12: View? -> onSendCodeClick(view12) }
        }
        val tabLayout = tabLayout
        if (tabLayout != null) {
            tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                // Only selection acts. Tab 0 shows logView1, hides the forgot-password button and
                // sets type 2; any other tab shows logView2 and that button and sets type 1.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == 0) {
                        logView1?.visibility = View.VISIBLE
                        logView2?.visibility = View.GONE
                        loginType = 2
                        thrlg2Btn3?.visibility = View.GONE
                    } else {
                        logView1?.visibility = View.GONE
                        logView2?.visibility = View.VISIBLE
                        thrlg2Btn3?.visibility = View.VISIBLE
                        loginType = 1
                    }
                }
            })
        }
    }

    private fun onCloseClick(view: View?) {
        finish()
    }

    private fun onNextClick(view: View?) {
        if (loginType == 1) {
            // Calling toString on a nullable text yields "null" rather than null, so the empty
            // check below is what rejects a blank account; the password may be empty and is still
            // submitted.
            account = accountEdit?.text.toString()
            password = passwordEdit?.text.toString()
            if (!account.isNullOrEmpty()) {
                if (account != null && password != null) {
                    submitBind()
                }
            } else {
                ToastUtil.show("请输入手机号码/邮箱/帐号")
            }
        } else {
            // The phone field must be non-empty and still equal the number the code was sent to.
            // For example, if a code is sent to number A and the field is then edited to B, the
            // toast is shown and no request is made.
            if (phoneEdit?.text.toString().isNotEmpty()) {
                if (phoneEdit?.text.toString() == phoneNumber) {
                    account = phoneNumber
                    checkCodeThenBind()
                } else {
                    Toast.makeText(
                        this@ThrlgBnd2Activity,
                        "验证码有误，请重新获取！",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                ToastUtil.show("请输入手机号")
            }
        }
    }

    private fun onForgotPasswordClick(view: View?) {
        val intent = Intent(
            this@ThrlgBnd2Activity,
            LkPwsActivity::class.java
        )
        // The "til" extra is passed to LkPwsActivity for that screen to read.
        intent.putExtra("til", "找回密码")
        startActivity(intent)
    }

    private fun submitBind() {
        // One millisecond timestamp feeds both "timespan" and the signature, so the server can
        // rebuild the same string.
        val timestamp = System.currentTimeMillis().toString() + ""
        val params: MutableMap<String, String?> = HashMap()
        // The password is hashed once, and that hash is both sent and placed in the signature. The
        // signature's field order (op, timestamp, account, hash, uid, loginFlag, loginType, key)
        // must match what the server concatenates.
        val finalPassword = md5(password)
        params["op"] = "bind_username_auth"
        params["account"] = account
        params["password"] = finalPassword
        params["uid"] = uid + ""
        params["authtype"] = loginFlag.toString() + ""
        params["type"] = loginType.toString() + ""
        params["timespan"] = timestamp
        // Request signature: md5 over the parameters followed by the app key
        val mSign = md5("bind_username_auth$timestamp$account$finalPassword$uid$loginFlag$loginType" + "YOUR_SIGN_KEY")
        params["sign"] = mSign
        // Replies go to loginCallback, and request errors go to AppConfig.errorListener.
        HttpRequest.addRequest(params, "https://api.portal.example/webapi/loginhandler.ashx", 1, loginCallback, AppConfig.errorListener, AppConfig.requestQueue)
    }

    // The phone tab binds only once the server has accepted the code sent to that phone.
    private fun checkCodeThenBind() {
        // The literal "12" in the signature is type "1" followed by category "2". The user's code
        // comes after it and the key last.
        val timestamp = System.currentTimeMillis().toString()
        val params: MutableMap<String, String> = HashMap()
        params["op"] = "check_verificationcode"
        params["timespan"] = timestamp
        // Reached only from onNextClick after the field has matched phoneNumber, so the !! holds
        // there.
        params["receivingAccount"] = phoneNumber!!
        params["type"] = "1"
        params["category"] = "2"
        params["code"] = phoneCodeEdit?.text.toString()
        params["sign"] = md5("check_verificationcode$timestamp$phoneNumber" + "12" + params["code"] + "YOUR_SIGN_KEY")
        // The result body is ignored. Any successful check calls submitBind with account already
        // set to phoneNumber, and failures only show the network error.
        launchActivity(
            { ApiClients.instance.napiService.fetchOtherStatus(params) },
            { _, _ -> submitBind() },
            { error -> ToastUtil.showNetError(error) })
    }

    /**
     * Kept so that a new send can cancel a countdown that is still running.
     */
    var countDownTimer: CoroutineCountdownTimer? = null
    private fun onSendCodeClick(view: View?) {
        phoneNumber = phoneEdit?.text.toString()
        // phoneNumber is stored even when invalid, but no code is requested for it.
        if (isValidPhone(phoneNumber)) {
            sendVerificationCode()
        } else {
            Toast.makeText(
                this@ThrlgBnd2Activity,
                "你输入的手机号码有误！",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun sendVerificationCode() {
        // Cancelling first keeps two countdowns from driving the same button when the user
        // requests a code again.
        countDownTimer?.cancel()

        val timestamp = System.currentTimeMillis().toString() + ""
        val params: MutableMap<String, String> = HashMap()
        params["op"] = "send_verificationcode"
        params["receivingAccount"] = phoneNumber!!
        params["type"] = "1"
        params["category"] = "2"
        params["timespan"] = timestamp
        val sign = md5("send_verificationcode$timestamp$phoneNumber" + "12" + "YOUR_SIGN_KEY")
        params["sign"] = sign
        // The progress helper is shown before the request and dismissed in both the success and
        // the error callback.
        helper.show()
        launchActivity(
            { ApiClients.instance.napiService.fetchOtherStatus(params) },
            { data, apiResult ->
                helper.dismiss()
                // The timer is built on the send button with 60; its completion callback restores
                // the button's original label.
                countDownTimer =
                    CoroutineCountdownTimer(this.phoneLoginButton!!, 60) {
                        this.phoneLoginButton?.text = "获取验证码"
                    }
                countDownTimer?.start()
            },
            { error ->
                helper.dismiss()
                ToastUtil.showNetError(error)
            })
    }
}
