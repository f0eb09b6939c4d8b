package android.support.v4.media;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class f_2 {
    public static void d(graphql.QueryBuilder<?> query, String type, StringBuilder sb, String text, char last) {
        query.addFragment(type);
        sb.append(text).append(last);
    }
}
