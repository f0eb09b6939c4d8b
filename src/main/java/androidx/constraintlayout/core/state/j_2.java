package androidx.constraintlayout.core.state;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class j_2 {
    public static void c(StringBuilder sb, char first, String text, char second, String last) {
        sb.append(first).append(text).append(second).append(last);
    }

    public static void d(graphql.QueryBuilder<?> query, String field, StringBuilder sb, char next, String last) {
        query.addField(field);
        sb.append(next).append(last);
    }
}
