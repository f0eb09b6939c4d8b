package querysupport;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class FieldHelpers {
    public static void addFieldsAndAppend(graphql.QueryBuilder<?> query, String first, String second, StringBuilder sb, char last) {
        query.addField(first);
        query.addField(second);
        sb.append(last);
    }
}
