package advancedsearch;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback handed to buildQuery. invoke formats one condition through AdvancedArticleQuery.format.
 */
final class FormatFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1<AdvancedArticleQuery.Condition, String> {
    FormatFunction(Object receiver) {
        super(1, receiver, AdvancedArticleQuery.class, "format", "format(Lorg/dalveren/lib/Activity/search/fragment/AdvancedArticleQuery$Condition;)Ljava/lang/String;", 0);
    }

    @Override
    public final String invoke(AdvancedArticleQuery.Condition p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AdvancedArticleQuery.format((AdvancedArticleQuery) this.receiver, p0);
    }
}
