package android.support.v4.media;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class g_2 {
    public static storefront.Schema.PricingValueQuery c(StringBuilder sb, char first, StringBuilder queryText, String type, String field) {
        sb.append(first);
        storefront.Schema.PricingValueQuery query = new storefront.Schema.PricingValueQuery(queryText);
        query.addFragment(type);
        queryText.append(field);
        return query;
    }
}
