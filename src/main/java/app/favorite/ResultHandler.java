/*
 * Callback for the activity launched from FollowTabsFragment: any ActivityResult, whatever its
 * code or data, rebuilds all of that fragment's tabs; invoke adapts it to Function1.
 */
package app.favorite;

import androidx.activity.result.ActivityResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ResultHandler
extends Lambda implements Function1 {
    final FollowTabsFragment fragment;

    ResultHandler(FollowTabsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void handleResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        FollowTabsFragment.refreshTabs(this.fragment);
    }

    @Override
    public Object invoke(Object object) {
        this.handleResult((ActivityResult)object);
        return Unit.INSTANCE;
    }
}
