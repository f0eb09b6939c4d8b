package androidx.transition;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class a_2 {
    public static void b(graphql.QueryBuilder<?> query, String first, String second, String third, String fourth) {
        androidx.constraintlayout.core.state.p_2.a(query, first, second, third, fourth);
    }
}
