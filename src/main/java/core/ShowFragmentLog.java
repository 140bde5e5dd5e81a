/*
 * Supplies, when invoked, a log line with the simple class name of the fragment shown by
 * showOrAddFragment.
 */
package core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowFragmentLog extends Lambda<Object> implements Function0<Object> {
    final Fragment fragment;

    ShowFragmentLog(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return "showOrAddFragment -> " + fragment.getClass().getSimpleName();
    }
}
