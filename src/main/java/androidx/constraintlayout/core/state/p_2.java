package androidx.constraintlayout.core.state;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class p_2 {
    public static void a(graphql.QueryBuilder<?> query, String first, String second, String third, String fourth) {
        query.addField(first);
        query.addField(second);
        query.addField(third);
        query.addField(fourth);
    }
}
