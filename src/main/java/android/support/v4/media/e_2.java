package android.support.v4.media;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class e_2 {
    public static storefront.Schema.OrderLineItemQuery c(StringBuilder sb, char first, String text, char last, StringBuilder queryText) {
        sb.append(first).append(text).append(last);
        return new storefront.Schema.OrderLineItemQuery(queryText);
    }
}
