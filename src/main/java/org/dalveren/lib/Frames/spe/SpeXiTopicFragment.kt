/*
 * Shows a tab layout over a ViewPager with six fixed pages, each a SpeXiTopicListFragment built
 * from its position, this fragment's subtitle and that page's title. The adapter must be set on
 * vpPage before bindTabLayout links tbLayout to it.
 */
package org.dalveren.lib.Frames.spe

import androidx.fragment.app.Fragment

import com.easy.core.adapter.BaseFragmentAdapter
import ui.base.BaseFragment as BaseViewBindingFragment

import org.dalveren.lib.databinding.FragmentSpeXiTopicBinding

class SpeXiTopicFragment(var subtitle: String = "") : BaseViewBindingFragment<FragmentSpeXiTopicBinding>() {
    override fun initView() {
        // Subtitle is read only here, so it must be set before the view is created.
        val mFragmentAdapter = FragmentAdapter(this, subtitle)
        binding.vpPage.adapter = mFragmentAdapter
        mFragmentAdapter.bindTabLayout(binding.tbLayout, binding.vpPage)
    }


    /**
     * ViewPager 适配器
     */
    class FragmentAdapter(fm: Fragment, var subtitle: String = "") : BaseFragmentAdapter(fm) {
        init {
            // Keys 0 to 5 match page positions, and createPageFragment looks up each page's title by the
            // same index.
            titles.append(0, "著作")
            titles.append(1, "文章")
            titles.append(2, "论述摘编")
            titles.append(3, "讲话单行本")
            titles.append(4, "重要讲话")
            titles.append(5, "函电信件")

        }

        override fun createPageFragment(i: Int): Fragment {
            // Each page gets its index i, the shared subtitle and the title stored under key i.
            return SpeXiTopicListFragment(i, subtitle, titles[i])

        }
    }

}
