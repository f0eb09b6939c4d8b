/*
 * Small helpers that mix QueryBuilder field calls with raw StringBuilder appends, in the exact
 * order of their parameters. QueryBuilder.addField puts a comma before a field unless the text
 * ends with '{'. So when sb is the builder the query writes into, the raw chars appended before a
 * field decide whether it gets a comma. The append overloads differ only in parameter order and
 * types, and each simply concatenates its arguments.
 */
package querysupport;

import graphql.QueryBuilder;
import storefront.Schema;

/** Appends the query writers share: each writes its arguments in order. */
public final class FieldHelpers {
    /**
     * Example, with sb as the query's builder and text ending in '{': fields id and url with last
     * '}' add id,url} — no comma before id, one before url.
     */
    public static void addFieldsAndAppend(QueryBuilder<?> query, String first, String second, StringBuilder sb, char last) {
        query.addField(first);
        query.addField(second);
        sb.append(last);
    }

    /**
     * The first field gets a comma only if the text does not end with '{'. Each later field
     * follows a field name, so it gets one.
     */
    public static void addFields(QueryBuilder<?> query, String first, String second, String third, String fourth) {
        query.addField(first);
        query.addField(second);
        query.addField(third);
        query.addField(fourth);
    }

    public static void addFieldAndAppend(QueryBuilder<?> query, String field, StringBuilder sb, char last) {
        query.addField(field);
        sb.append(last);
    }

    /**
     * The char and then the text are appended after the field, with no separator between them.
     */
    public static void addFieldAndAppend(QueryBuilder<?> query, String field, StringBuilder sb, char next, String last) {
        query.addField(field);
        sb.append(next).append(last);
    }

    /**
     * addFragment leaves the brace it opens unclosed; a '}' passed as last closes it after the
     * text.
     */
    public static void addFragmentAndAppend(QueryBuilder<?> query, String type, StringBuilder sb, String text, char last) {
        query.addFragment(type);
        sb.append(text).append(last);
    }

    /**
     * The char is appended before addField checks the last character. So with '{' as first, field
     * id and '}' as last, a shared builder gains {id} with no comma.
     */
    public static void appendAroundField(StringBuilder sb, char first, QueryBuilder<?> query, String field, char last) {
        sb.append(first);
        query.addField(field);
        sb.append(last);
    }

    /**
     * As above, a leading '{' keeps the first field free of a comma; the second field then follows
     * a field name and gets one.
     */
    public static void appendAndAddFields(StringBuilder sb, char first, QueryBuilder<?> query, String field, String next) {
        sb.append(first);
        query.addField(field);
        query.addField(next);
    }

    /**
     * Appends char, text and char to sb, then returns a new order line item query over queryText
     * that has written nothing yet.
     */
    public static Schema.OrderLineItemQuery startOrderLineItem(StringBuilder sb, char first, String text, char last, StringBuilder queryText) {
        sb.append(first).append(text).append(last);
        return new Schema.OrderLineItemQuery(queryText);
    }

    /**
     * Appends the char to sb and opens a fragment of the given type on queryText. The field name
     * is then appended raw after the brace, so it carries no comma. The fragment stays open for
     * the caller to close.
     */
    public static Schema.PricingValueQuery startPricingValue(StringBuilder sb, char first, StringBuilder queryText, String type, String field) {
        sb.append(first);
        Schema.PricingValueQuery query = new Schema.PricingValueQuery(queryText);
        query.addFragment(type);
        queryText.append(field);
        return query;
    }

    /**
     * These overloads only concatenate in argument order and never add commas; swapping a char and
     * a String selects a different overload.
     */
    public static void append(StringBuilder sb, char first, char second, char third, char fourth) {
        sb.append(first).append(second).append(third).append(fourth);
    }

    public static void append(StringBuilder sb, String text, char first, char second, char third) {
        sb.append(text).append(first).append(second).append(third);
    }

    public static void append(StringBuilder sb, char first, String text, char last) {
        sb.append(first).append(text).append(last);
    }

    public static void append(StringBuilder sb, char first, String text, char second, String last) {
        sb.append(first).append(text).append(second).append(last);
    }

    public static void append(StringBuilder sb, String text, char first, char second, String last) {
        sb.append(text).append(first).append(second).append(last);
    }

    public static void append(StringBuilder sb, String text, char separator, String last) {
        sb.append(text).append(separator).append(last);
    }

    public static void append(StringBuilder sb, String text, char first, String next, char last) {
        sb.append(text).append(first).append(next).append(last);
    }

    public static void append(StringBuilder sb, char first, String text, char second, char third) {
        sb.append(first).append(text).append(second).append(third);
    }

    /**
     * The Integer goes through StringBuilder.append(Object), so a null value writes the text null.
     */
    public static void append(StringBuilder sb, char first, String name, char separator, Integer value) {
        sb.append(first).append(name).append(separator).append(value);
    }
}
