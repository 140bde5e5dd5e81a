/*
 * Builds a tabbed pager with three fixed tabs, "推荐", "订阅" and "收藏", followed by one tab for each
 * AppConfig.indexedNames entry whose index is above zero. Those extra tabs are ordered by index.
 * setpage rebuilds both lists and installs a fresh adapter. It runs at start, from the block
 * passed to open for AttMGActivity, and whenever App.app.liveData emits a positive value. Each
 * rebuild gets a new generation number, which feeds the page item ids.
 */
package org.dalveren.lib.Frames

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.easy.core.kt.open
import ui.base.BaseVisibleFragment as BaseFragment
import com.google.android.material.tabs.TabLayout
import java.util.Collections
import org.dalveren.lib.Activity.AttMGActivity
import org.dalveren.lib.App
import org.dalveren.lib.R
import org.dalveren.lib.beans.AttMGbean
import app.net.AppConfig

class AttFragment : BaseFragment() {
    private var att_tabbar: TabLayout? = null
    private var att_vps: ViewPager? = null
    private var att_mg: View? = null
    private var mTitle: ArrayList<String>? = null
    private var mFragment: ArrayList<Fragment>? = null
    /**
     * Generation counter that fills the high 32 bits of every page item id.
     */
    private var mPageGen = 0L
    override fun initView() {
        att_vps = rootView?.findViewById(R.id.att_vps)
        att_tabbar = rootView?.findViewById(R.id.att_tabbar)
        att_mg = rootView?.findViewById(R.id.att_mg)

        att_mg?.setOnClickListener {
            // The block passed to open rebuilds the pages, so changes made in AttMGActivity can
            // reach the tabs.
            open(AttMGActivity::class.java, Bundle()) { setpage() }
        }
        // Both lists must exist before the first setpage call, because setpage dereferences them
        // with !!.
        mTitle = ArrayList()
        mFragment = ArrayList()
        // Null and non-positive values are ignored; any positive value rebuilds the tabs.
        App.app.liveData.observe(this) {
            if (it != null && it > 0) {
                setpage()
            }

        }
        setpage()
    }

    /**
     * Titles and fragments are cleared and refilled in step, so title i always labels fragment i.
     */
    private fun setpage() {
        mTitle!!.clear()
        mTitle!!.add("推荐")
        mTitle!!.add("订阅")
        mTitle!!.add("收藏")
        mFragment!!.clear()
        mFragment!!.add(M_att1Fragment())
        mFragment!!.add(M_att2Fragment())
        mFragment!!.add(M_att3NewFragment())
        // Sorts the shared list in place, ascending by index; entries with index 0 or below get no
        // tab.
        Collections.sort<AttMGbean>(AppConfig.indexedNames, indexComparetor())
        for (i in 0 until AppConfig.indexedNames.size) {
            if (AppConfig.indexedNames[i].index > 0) {
                mTitle!!.add(AppConfig.indexedNames[i].name)
                val mFragment3 = M_attnFragment()
                mFragment3.strcls = AppConfig.indexedNames[i].code
                mFragment!!.add(mFragment3)
            }
        }
        // Example: generation 2 at position 3 gives (2 shl 32) + 3 = 8589934595. Ids from
        // different rebuilds therefore never match, so FragmentPagerAdapter, which tags fragments
        // by item id, uses the newly built fragments.
        val gen = ++mPageGen
        // gen is a local value, so each adapter keeps the generation it was created with.
        att_vps!!.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragment!![position]
            }

            override fun getItemId(position: Int): Long {
                return (gen shl 32) + position
            }

            override fun getCount(): Int {
                return mFragment!!.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTitle!![position]
            }
        }
        // The tab labels come from getPageTitle.
        att_tabbar!!.setupWithViewPager(att_vps) //将TabLayout和ViewPager关联起来。
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_att
    }

    /**
     * Orders entries by ascending index and returns 0 on ties; Collections.sort is stable, so tied
     * entries keep their order.
     */
    inner class indexComparetor : Comparator<AttMGbean> {
        override fun compare(h1: AttMGbean, h2: AttMGbean): Int {
            return if (h1.index > h2.index) 1 else if (h1.index == h2.index) 0 else -1
        }
    }
}
