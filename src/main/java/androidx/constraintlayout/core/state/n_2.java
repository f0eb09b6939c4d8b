package androidx.constraintlayout.core.state;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class n_2 {
    public static void c(graphql.QueryBuilder<?> query, String field, StringBuilder sb, char last) {
        query.addField(field);
        sb.append(last);
    }
}
