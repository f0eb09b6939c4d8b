/*
 * Wraps the given query's text builder as an image query and has it add the image fields.
 */
package com.belrito.base.service;

import graphql.QueryBuilder;
import storefront.Schema;

/** Selects an image's fields. */
public final class NestedQueryDefinition implements QueryBuilder.Definition {
    @Override
    public void define(QueryBuilder<?> image) {
        new Schema.ImageQuery(image.builder).addImageFields();
    }
}
