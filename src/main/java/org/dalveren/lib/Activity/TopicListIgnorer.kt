/*
 * A singleton callback whose invoke hands a SysTypeEntry list to consumeTopics, which leaves the
 * list untouched.
 */
package org.dalveren.lib.Activity

import org.dalveren.lib.bean.SysTypeEntry

/**
 * 忽略主题列表的消费。
 */
internal object TopicListIgnorer : (ArrayList<SysTypeEntry>) -> Unit {
    override fun invoke(list: ArrayList<SysTypeEntry>) {
        consumeTopics(list)
    }

    private fun consumeTopics(list: ArrayList<SysTypeEntry>) {
        // Ignore
    }
}
