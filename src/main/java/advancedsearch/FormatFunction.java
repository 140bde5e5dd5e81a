/*
 * Adapts buildQuery's per-condition formatting to the Kotlin Function1 interface that joinToString
 * expects. Each invoke casts the stored receiver and calls the static format bridge.
 */
package advancedsearch;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback handed to buildQuery. invoke formats one condition through AdvancedArticleQuery.format.
 */
final class FormatFunction implements kotlin.jvm.functions.Function1<AdvancedArticleQuery.Condition, String> {
    FormatFunction(Object receiver) {
        this.receiver = receiver;
    }
    /**
     * Stored untyped; a receiver that is not an AdvancedArticleQuery fails with ClassCastException
     * only when invoke runs.
     */
    private final Object receiver;

    @Override
    public final String invoke(AdvancedArticleQuery.Condition p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AdvancedArticleQuery.format((AdvancedArticleQuery) this.receiver, p0);
    }
}
