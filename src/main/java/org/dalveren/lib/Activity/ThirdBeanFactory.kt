/*
 * A singleton no-argument function that constructs a new SpeTopicFragment each call.
 */
package org.dalveren.lib.Activity

import app.topics.SpeTopicFragment

/**
 * 创建 SpeTopicFragment 实例。
 */
internal object ThirdBeanFactory : () -> SpeTopicFragment {
    override fun invoke(): SpeTopicFragment {
        return SpeTopicFragment()
    }
}
