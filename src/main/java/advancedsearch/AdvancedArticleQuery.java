/*
 * Turns a list of field conditions into one search expression string, plus optional full-text,
 * year-range and LNGE clauses. buildQuery formats each condition through formatCondition, either
 * directly or through a FormatFunction callback that reaches the private method via the static
 * format bridge. It joins the conditions with operator names and then joins every clause with "
 * AND ". As a side effect, formatting records the last author and keyword terms in instance
 * fields. The object is therefore stateful, and each buildQuery call resets those fields first.
 */
package advancedsearch;

import java.util.Objects;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdvancedArticleQuery {

    /**
     * Fixed at construction; when true, full-text, FUNDING and TITLE_OR_KEYWORD clauses use their
     * shorter older form.
     */
    private final boolean legacySyntax;
    /**
     * Overwritten by formatCondition for AUTHOR, and lastKeyword for KEYWORD, TITLE, FUNDING and
     * TITLE_OR_KEYWORD, so after buildQuery they hold the term of the last such condition in list
     * order.
     */
    private String lastAuthor = "";
    private String lastKeyword = "";

    /**
     * formatCondition switches on the constant itself; the label takes no part in the query text.
     */
    public enum QueryField {
        AUTHOR("作者"),
        KEYWORD("关键词"),
        TITLE("题名"),
        PUBLICATION("出版物名称"),
        PUBLISHER("出版社"),
        INSTITUTION("机构"),
        CLASSIFICATION("中图分类号"),
        ABSTRACT("文摘"),
        ISSN("ISSN"),
        FUNDING("基金资助"),
        TITLE_OR_KEYWORD("题名/关键词");
        
        private final String label;

        private QueryField(String label) {
            this.label = label;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    public enum QueryMatch {
        EXACT("精准"),
        FUZZY("模糊");
        
        private final String label;

        private QueryMatch(String label) {
            this.label = label;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    public enum QueryOperator {
        AND("与"),
        OR("或"),
        NOT("非");
        
        private final String label;

        private QueryOperator(String label) {
            this.label = label;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    /**
     * Immutable value type: equals and hashCode cover field, term and match, so two conditions
     * with equal parts are interchangeable as map or set keys.
     */
    public static final class Condition {
        private final QueryField field;
        private final QueryMatch match;
        private final String term;

        public Condition(QueryField field, String term, QueryMatch match) {
            // Null arguments are rejected here by the Kotlin runtime, so formatCondition reads all
            // three without checks.
            Intrinsics.checkNotNullParameter(field, "field");
            Intrinsics.checkNotNullParameter(term, "term");
            Intrinsics.checkNotNullParameter(match, "match");
            this.field = field;
            this.term = term;
            this.match = match;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Condition)) {
                return false;
            }
            Condition condition = (Condition) obj;
            return this.field == condition.field && Intrinsics.areEqual(this.term, condition.term) && this.match == condition.match;
        }

        public final QueryField getField() {
            return this.field;
        }

        public final QueryMatch getMatch() {
            return this.match;
        }

        public final String getTerm() {
            return this.term;
        }

        public int hashCode() {
            return ((Objects.hashCode(this.field) * 31) + Objects.hashCode(this.term)) * 31 + Objects.hashCode(this.match);
        }

        public String toString() {
            return "Condition(field=" + this.field + ", term=" + this.term + ", match=" + this.match + ')';
        }
    }

    public AdvancedArticleQuery(boolean legacySyntax) {
        this.legacySyntax = legacySyntax;
    }

    /**
     * Static bridge that lets FormatFunction, a separate class, call the private formatCondition
     * on a given instance.
     */
    public static final String format(AdvancedArticleQuery advancedArticleQuery, Condition condition) {
        return advancedArticleQuery.formatCondition(condition);
    }

    private final String formatCondition(Condition condition) {
        QueryField field = condition.getField();
        String term = condition.getTerm();
        boolean exact = condition.getMatch() == QueryMatch.EXACT;
        // Both forms are computed up front and each field picks one; for term "x", EXACT gives
        // exactTerm "\"x\"" and fuzzyTerm "x", while FUZZY gives "x" and "*x*".
        String exactTerm = exact ? "\"" + term + '\"' : term;
        String fuzzyTerm = exact ? term : '*' + term + '*';
        switch (field) {
            case AUTHOR:
                this.lastAuthor = term;
                if (exact) {
                    // Exact author "x" yields (CRTR=*x* OR IKCE="x"), mixing a wildcard clause
                    // with a quoted one.
                    return "(CRTR=*" + term + "* OR IKCE=" + exactTerm + ')';
                }
                return "(IKCR=" + term + " OR IKCE=" + term + ')';
            case KEYWORD:
                this.lastKeyword = term;
                if (exact) {
                    return "(IKST=" + exactTerm + "  OR IKSE=" + exactTerm + ')';
                }
                return "(IKST=" + term + "   OR IKSE=" + term + ')';
            case TITLE:
                this.lastKeyword = term;
                return "(IKTE=" + exactTerm + " OR IKET=" + exactTerm + ')';
            case PUBLICATION:
                // PUBLICATION, CLASSIFICATION and ISSN use fuzzyTerm, so fuzzy "x" becomes
                // CNEM=*x* and exact "x" stays bare as CNEM=x.
                return "CNEM=" + fuzzyTerm;
            case PUBLISHER:
                return "IKTS=" + exactTerm;
            case INSTITUTION:
                return "IKIS=" + exactTerm;
            case CLASSIFICATION:
                return "CLAS=" + fuzzyTerm;
            case ABSTRACT:
                return "IKRK=" + exactTerm;
            case ISSN:
                return "ISSN=" + fuzzyTerm;
            case FUNDING:
                this.lastKeyword = term;
                // In legacy mode the match kind only affects quoting, and the IKPYTE clause is
                // left out.
                if (this.legacySyntax) {
                    return "(IKTE=" + exactTerm + " OR IKST=" + exactTerm + " OR IKET=" + exactTerm + " OR IKSE=" + exactTerm + ')';
                }
                if (!exact) {
                    return "(IKTE=" + term + " OR  IKPYTE=" + term + " OR  IKST=" + term + " OR IKET=" + term + " OR IKSE=" + term + ')';
                }
                return "(IKTE=" + exactTerm + " OR IKPYTE=" + exactTerm + " OR IKST=" + exactTerm + " OR IKET=" + exactTerm + " OR IKSE=" + exactTerm + ')';
            case TITLE_OR_KEYWORD:
                this.lastKeyword = term;
                if (this.legacySyntax) {
                    return "(IKTE=" + exactTerm + " OR IKST=" + exactTerm + " OR IKET=" + exactTerm + " OR IKSE=" + exactTerm + ')';
                }
                if (!exact) {
                    return "(IKTE=" + term + " OR  IKPYTE=" + term + " OR  IKST=" + term + " OR IKET=" + term + " OR IKSE=" + term + ')';
                }
                return "(IKTE=" + exactTerm + " OR IKPYTE=" + exactTerm + " OR IKST=" + exactTerm + " OR IKET=" + exactTerm + " OR IKSE=" + exactTerm + ')';
            // Every QueryField constant has a case above, so this branch is reached only if a
            // constant is added without one.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final String buildQuery(List<Condition> conditions, QueryOperator operator, QueryOperator lastOperator, boolean hasFullText, String startYear, String endYear, boolean useLatest) {
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        Intrinsics.checkNotNullParameter(operator, "operator");
        Intrinsics.checkNotNullParameter(lastOperator, "lastOperator");
        Intrinsics.checkNotNullParameter(startYear, "startYear");
        Intrinsics.checkNotNullParameter(endYear, "endYear");
        List parts = kotlin.collections.CollectionsKt.createListBuilder();
        // Cleared before any formatting so the getters reflect only this call's conditions; an
        // empty list leaves both empty.
        this.lastKeyword = "";
        this.lastAuthor = "";
        if (!conditions.isEmpty()) {
            // The separator uses the operator's constant name padded with spaces, such as " OR ",
            // not its label. lastOperator joins the last condition to the ones before it.
            int last = conditions.size() - 1;
            // With conditions A, B, C, operator AND and lastOperator OR, head is fmt(A) AND
            // fmt(B). The final part becomes fmt(A) AND fmt(B) OR fmt(C). Head is formatted before
            // tail, so list order decides which term ends in lastAuthor and lastKeyword.
            String head = kotlin.collections.CollectionsKt.joinToString(conditions.subList(0, last), ' ' + operator.name() + ' ', "", "", -1, "...", new FormatFunction(this));
            String tail = formatCondition(conditions.get(last));
            // A single condition gives an empty head sublist, so only the tail is used, with no
            // dangling operator.
            parts.add(last == 0 ? tail : head + ' ' + lastOperator.name() + ' ' + tail);
        }
        if (hasFullText) {
            parts.add(this.legacySyntax ? " ( RANE = * )" : " ( RANE= * )");
        }
        // An empty startYear drops the whole range even if endYear is set; an empty endYear
        // becomes " * " as an open upper bound.
        if (startYear.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(" years=[");
            stringBuilder.append(startYear);
            stringBuilder.append(" TO ");
            stringBuilder.append(endYear.length() == 0 ? " * " : endYear);
            stringBuilder.append(']');
            parts.add(stringBuilder.toString());
        }
        // Always appended, so the result is never empty. No conditions, no full text and no years
        // give just " LNGE=2".
        parts.add(useLatest ? "  LNGE=1" : " LNGE=2");
        // Parts are joined with " AND ", and each part brings its own leading spaces, so extra
        // spaces can appear around the joins.
        return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.build(parts), " AND ", "", "", -1, "...", null);
    }

    public final String getLastAuthor() {
        return this.lastAuthor;
    }

    public final String getLastKeyword() {
        return this.lastKeyword;
    }
}
