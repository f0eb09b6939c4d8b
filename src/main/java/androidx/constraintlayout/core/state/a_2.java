package androidx.constraintlayout.core.state;

import graphql.QueryBuilder;

/** The key and value of a cart line's custom attributes. */
public final class a_2 implements QueryBuilder.Definition {
    public static final a_2 i = new a_2();

    @Override
    public void define(QueryBuilder<?> query) {
        query.addField("key");
        query.addField("value");
    }
}
