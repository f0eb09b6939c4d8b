package androidx.constraintlayout.core.state;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class i_2 {
    public static void b(StringBuilder sb, char first, String text, char last) {
        sb.append(first).append(text).append(last);
    }

    public static void c(StringBuilder sb, char first, graphql.QueryBuilder<?> query, String field, char last) {
        sb.append(first);
        query.addField(field);
        sb.append(last);
    }
}
