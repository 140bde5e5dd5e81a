/*
 * Shows a tab bar built from a JSON list and swaps a child fragment into the spe_vps container
 * whenever a tab is selected. initTabView parses the response into _tabItemList and adds one text
 * tab per item. The listener set up in initView recolors tabs and picks the child by tab position,
 * reading the item id at that same list index. TabLayout selects the first tab it is given, which
 * fires the listener, so initView must run before initTabView.
 */
package org.dalveren.lib.Frames

import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import ui.base.BaseFragment as BaseViewBindingFragment
import core.FragmentSwitcher
import core.DensityUtils
import json.JsonUtils
import logging.LiveLog
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import org.dalveren.lib.R
import org.dalveren.lib.Frames.spe.SpeTwentyFragment
import org.dalveren.lib.Frames.spe.SpeXiFragment
import org.dalveren.lib.bean.SpeTabItem
import org.dalveren.lib.databinding.FragmentSpeBinding
import app.common.AppHelper

class SpeFragmentV2 : BaseViewBindingFragment<FragmentSpeBinding>() {

    /**
     * Created in initView; calling any show method before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentUtils: FragmentSwitcher
    /**
     * Stays null until initTabView runs, so the fixed fallback ids in the show methods apply only
     * while it is null.
     */
    var _tabItemList: ArrayList<SpeTabItem>? = null


    override fun shouldInitBasic(): Boolean = true

    override fun initView() {
        fragmentUtils = FragmentSwitcher(this)
        binding.speTabbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.setTextColor(DensityUtils.getColor(R.color.main_red))

                // Only the first three positions switch content; any later tab is just recolored.
                when (tab.position) {
                    // Line breaks in the tab text are stripped before it is passed on, so a title
                    // "A\nB" is sent as "AB".
                    0 -> showSpeXiFragment(0, (tab.customView as TextView).text.toString().replace("\n", ""))

                    1 -> showTwenty(1, (tab.customView as TextView).text.toString().replace("\n", ""))

                    2 -> {
                        AppHelper.postUserLogin("智库建设");
                        showConstruction(2)
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.setTextColor(DensityUtils.getColor(R.color.color_333))
            }
        })

    }

    fun showTwenty(tag: Int, str: String) {
        val showFragment = SpeTwentyFragment()
        showFragment.setChannel(str)
        showFragment.setTopicId(_tabItemList?.get(tag)?.id ?: 1107)
        fragmentUtils.showOrAddFragment(showFragment, R.id.spe_vps)
    }

    /**
     * Selecting tab 0 runs the position-0 branch of the listener, as a user tap would.
     */
    fun showTwenty() {
        binding.speTabbar.selectTab(binding.speTabbar.getTabAt(0))
    }

    private fun showSpeXiFragment(i: Int, str: String) {
        val showFragment = SpeXiFragment()
        showFragment.subtitle = str
        LiveLog.e("1207  showSpeXiFragment     " + _tabItemList?.get(i)?.id)
        showFragment.setTopicsDetailId(_tabItemList?.get(i)?.id ?: 1103)
        fragmentUtils.showOrAddFragment(showFragment, R.id.spe_vps)
    }

    private fun showConstruction(i: Int) {
        // A new instance is built on every selection and handed to showOrAddFragment.
        val showFragment = M_topicFragment("智库建设")
        showFragment.mid = _tabItemList?.get(i)?.id ?: 4
        fragmentUtils.showOrAddFragment(showFragment, R.id.spe_vps)
    }

    /**
     * 解析标签数据并创建顶部标签
     */
    fun initTabView(response: String) {
        _tabItemList = JsonUtils.fromJson(
                response,
                object : TypeToken<ArrayList<SpeTabItem>>() {}.type)
        // Tabs are added in list order, so a tab's position equals its item's index in
        // _tabItemList.
        _tabItemList?.forEach {

            binding.speTabbar.addTab(binding.speTabbar.newTab().apply {
                customView = TextView(activity).apply {
                    gravity = Gravity.CENTER
                    text = it.title
                    setTextColor(DensityUtils.getColor(R.color.color_333))
                    it.title?.let { t ->
                        val length = if (t.contains("\n")) {
                            t.substring(t.lastIndexOf("\n"), t.length).length
                        } else t.length

                        // Lengths below 10 get x24, then 10 gets x22, 11 gets x20, 12 gets x19 and
                        // 13 gets x18, while 14 or more keeps the TextView's default size.
                        if (length < 10) {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getDimension(R.dimen.x24).toFloat())
                        } else if (length < 11) {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getDimension(R.dimen.x22).toFloat())
                        } else if (length < 12) {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getDimension(R.dimen.x20).toFloat())
                        } else if (length < 13) {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getDimension(R.dimen.x19).toFloat())
                        } else if (length < 14) {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.getDimension(R.dimen.x18).toFloat())
                        }

                    }
                }

            })
        }


    }
}
