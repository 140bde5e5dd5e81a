/*
 * Builds the log message naming the switcher's current fragment, and reads the fragment only at
 * the moment invoke is called.
 */
package core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CurrentFragmentLog extends Lambda<Object> implements Function0<Object> {
    final FragmentSwitcher switcher;

    CurrentFragmentLog(FragmentSwitcher switcher) {
        super(0);
        this.switcher = switcher;
    }

    @Override
    public final Object invoke() {
        return "Fragment 栈变化 -> 当前: " + switcher.getCurrent();
    }
}
