package app.favorite;

import androidx.activity.result.a_2;

import c7.u_2;

import p7.l_2;

import util.collection.m_2;

/**
 * Result callback for the management screen; any result, including a cancel, rebuilds the tabs.
 */
final class ResultHandler
extends m_2 implements l_2 {
    final FollowTabsFragment fragment;

    ResultHandler(FollowTabsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void handleResult(a_2 result) {
        q7.l_2.f(result, "it");
        FollowTabsFragment.refreshTabs(this.fragment);
    }

    @Override
    public Object g(Object object) {
        this.handleResult((a_2)object);
        return u_2.a;
    }
}
