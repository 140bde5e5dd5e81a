/*
 * A singleton no-argument function returning a fresh FollowTabsFragment, imported here under the
 * CollectionFragment alias.
 */
package org.dalveren.lib.Activity

import app.favorite.FollowTabsFragment as CollectionFragment

/**
 * 创建 CollectionFragment 实例。
 */
internal object SecondBeanFactory : () -> CollectionFragment {
    override fun invoke(): CollectionFragment {
        return CollectionFragment()
    }
}
