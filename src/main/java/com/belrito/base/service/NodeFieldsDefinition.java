package com.belrito.base.service;

import graphql.QueryBuilder;
import storefront.Schema;

/** Selects a node's id and, for a product, its product fields. */
public final class NodeFieldsDefinition implements QueryBuilder.Definition {
    @Override
    public void define(QueryBuilder<?> node) {
        node.addField("id");
        node.addFragment("Product");
        new ProductFieldsWriter().writeFields(new Schema.ProductQuery(node.builder));
        node.builder.append('}');
    }
}
