/*
 * Hosts the app's four main tabs and its top bar of search, login and scan buttons. initView links
 * each bottom button to select by its position, so buttons and tabs must stay in the same order.
 * It then opens the tab named by the "navIndex" extra and starts three server calls: the token
 * refresh, the special-topics list for tab 1 and the version check. Every request map comes from
 * signed, which adds the op name, a millisecond timestamp and an MD5 sign over them. Other screens
 * reach select through onNewIntent, showTwenty and showSpecialFragment.
 */
package org.dalveren.lib.Activity

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.binding.MainActivityBinding
import app.common.AppHelper
import app.net.AppConfig
import app.remote.ApiClients
import app.remote.launchActivity
import app.resource.ui.ResourceTabsFragment
import app.topics.SpeTopicFragment
import com.easy.core.ui.base.BaseViewBindingActivity
import core.AppInfo
import core.FragmentSwitcher
import org.dalveren.lib.App
import org.dalveren.lib.Activity.search.NewSearchActivity
import org.dalveren.lib.R

/**
 * The main screen: the four bottom buttons switch the follow, special-topics, resources and "me"
 * tabs.
 */
class MainActivity : BaseViewBindingActivity<MainActivityBinding>() {
    private val switcher by lazy { FragmentSwitcher(this) }
    /**
     * Built once, so the same fragment instance goes to switcher each time its tab is chosen.
     * Index 1 must be a SpeTopicFragment, because initView and showSpecialFragment cast it.
     */
    private val tabs: List<Fragment> by lazy {
        listOf(SecondBeanFactory(), ThirdBeanFactory(), ResourceTabsFragment(), FirstBeanFactory())
    }
    /**
     * Same order as tabs: button i selects tabs[i].
     */
    private val buttons by lazy { listOf(binding.bbBtn2, binding.bbBtn3, binding.bbBtn4, binding.bbBtn5) }
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity is started.
     */
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScanResultHandler(this))

    override fun initView() {
        buttons.forEachIndexed { index, button -> button.setOnClickListener { select(index) } }
        val search = View.OnClickListener { startActivity(Intent(this, NewSearchActivity::class.java)) }
        binding.llTopSearch.setOnClickListener(search)
        binding.mainBtnSrch.setOnClickListener(search)
        binding.mainBtnLogin.setOnClickListener { startActivity(Intent(this, LoginActivity::class.java)) }
        binding.mainBtnScan.setOnClickListener {
            scanLauncher.launch(Intent(this, com.yzq.zxinglibrary.android.CaptureActivity::class.java))
        }
        // Without the extra the first tab (index 0) opens. An index outside 0..3 makes tabs[index]
        // throw.
        select(intent.getIntExtra("navIndex", 0))
        refreshToken()
        // A null topic list becomes an empty one, and the reply goes to tabs[1] whether or not
        // that tab is showing.
        launchActivity({ GetTopicCall(signed("get_topics_list"))() },
            { topics, _ -> (tabs[1] as SpeTopicFragment).setTopics(topics ?: arrayListOf()) },
            GetTopicErrorHandler()::handle)
        // A null reply passes nulls to showNewVersion, which then shows nothing.
        launchActivity({ ApiClients.instance.napiService.fetchOtherData(signed("check_version")) },
            { version, _ -> showNewVersion(version?.versionID, version?.introduce) },
            CheckVersionErrorHandler()::handle)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an intent that carries navIndex switches tabs; any other intent leaves the current
        // tab as it is.
        if (intent.hasExtra("navIndex")) select(intent.getIntExtra("navIndex", 0))
    }

    /**
     * Shows tabs[index] in R.id.content and marks only button index as selected, so exactly one
     * button is highlighted.
     */
    fun select(index: Int) {
        switcher.showOrAddFragment(tabs[index], R.id.content)
        buttons.forEachIndexed { i, button -> button.isSelected = i == index }
    }

    fun showTwenty() {
        select(1)
    }

    /**
     * Tab 1 is shown first and then asked to pick its default topic.
     */
    fun showSpecialFragment() {
        select(1)
        (tabs[1] as SpeTopicFragment).selectDefaultTopic()
    }

    // The saved token is exchanged for a current one, which then loads the user's profile.
    private fun refreshToken() {
        val token = AppConfig.apptoken
        // With no saved token (null or empty) nothing is refreshed and no profile is loaded.
        if (token.isNullOrEmpty()) return
        // The token is passed as a signed value, so the sign covers it, and it is also sent as its
        // own field.
        val map = signed("get_token_by_token", token)
        map["token"] = token
        // If the reply carries no token, the old one is used again. Failures are ignored by the
        // empty handler.
        launchActivity({ GetTokenByTokenCall(map)() },
            { bean, _ -> App.login2(bean?.token ?: token, true, false) }, {})
    }

    private fun showNewVersion(versionId: String?, introduce: String?) {
        // Any id that differs from the installed version name shows the dialog, whether it is
        // higher or lower. For example, "2.1" against an installed "2.0" shows it, and "2.0" shows
        // nothing.
        if (versionId != null && versionId != AppInfo.getVersionName(this)) {
            android.app.AlertDialog.Builder(this).setTitle(versionId).setMessage(introduce)
                .setPositiveButton(android.R.string.ok, null).show()
        }
    }

    /**
     * The returned map is mutable, so callers such as refreshToken can add fields. For example, op
     * "get_token_by_token" with timespan "123" and token "abc" is signed as md5 of
     * "get_token_by_token123abc" followed by a constant suffix.
     */
    private fun signed(op: String, vararg values: String): HashMap<String, String> {
        val timespan = System.currentTimeMillis().toString()
        return hashMapOf("op" to op, "timespan" to timespan,
            "sign" to AppHelper.md5(op + timespan + values.joinToString("") + "APP_KEY_PLACEHOLDER"))
    }
}
