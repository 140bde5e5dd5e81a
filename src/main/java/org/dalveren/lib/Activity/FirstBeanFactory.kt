/*
 * A singleton no-argument function that builds a new PersonalFragment on every call.
 */
package org.dalveren.lib.Activity

import app.personal.PersonalFragment

/**
 * 创建 PersonalFragment 实例。
 */
internal object FirstBeanFactory : () -> PersonalFragment {
    override fun invoke(): PersonalFragment {
        return PersonalFragment()
    }
}
