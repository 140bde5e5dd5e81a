package advancedsearch;

/**
 * Callback handed to buildQuery. g formats one condition through AdvancedArticleQuery.format.
 */
final class FormatFunction extends q7.k_2 implements p7.l_2<AdvancedArticleQuery.Condition, String> {
    FormatFunction(Object receiver) {
        super(1, receiver, AdvancedArticleQuery.class, "format", "format(Lorg/dalveren/lib/Activity/search/fragment/AdvancedArticleQuery$Condition;)Ljava/lang/String;", 0);
    }

    @Override
    public final String g(AdvancedArticleQuery.Condition p0) {
        q7.l_2.f(p0, "p0");
        return AdvancedArticleQuery.format((AdvancedArticleQuery) this.b, p0);
    }
}
