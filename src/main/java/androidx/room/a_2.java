package androidx.room;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class a_2 {
    public static void a(StringBuilder sb, char first, graphql.QueryBuilder<?> query, String field, String next) {
        sb.append(first);
        query.addField(field);
        query.addField(next);
    }
}
