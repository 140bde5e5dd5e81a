/*
 * Supplies show2's log message for a show that was skipped because the dialog is already added,
 * shared through INSTANCE.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SkipAddedLog extends Lambda<Object> implements Function0<Object> {
    public static final SkipAddedLog INSTANCE = new SkipAddedLog();

    SkipAddedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Skip show() — already added";
    }
}
