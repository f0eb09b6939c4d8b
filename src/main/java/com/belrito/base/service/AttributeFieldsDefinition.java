package com.belrito.base.service;

import graphql.QueryBuilder;

/** The key and value of a cart line's custom attributes. */
public final class AttributeFieldsDefinition implements QueryBuilder.Definition {
    public static final AttributeFieldsDefinition INSTANCE = new AttributeFieldsDefinition();

    @Override
    public void define(QueryBuilder<?> query) {
        query.addField("key");
        query.addField("value");
    }
}
