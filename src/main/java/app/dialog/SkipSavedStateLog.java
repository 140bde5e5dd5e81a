/*
 * Supplies show2's log message for a show that was skipped because the fragment manager has
 * already saved its state, shared through INSTANCE.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SkipSavedStateLog extends Lambda<Object> implements Function0<Object> {
    public static final SkipSavedStateLog INSTANCE = new SkipSavedStateLog();

    SkipSavedStateLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Skip show() — state already saved";
    }
}
