/*
 * Builds a storefront query, with the language directive, that selects the cart with the given id
 * and every field CheckoutQueryBuilder writes. It then sends the query through the app's graph
 * client with no variables, and callback receives the result.
 */
package com.belrito.base.service;

import com.belrito.BelritoApplication;
import com.belrito.base.util.CommonFunctions;

import app.core.CheckoutQueryBuilder;
import graphql.QueryNode;
import storefront.Schema;

/** Loads the cart again by its id, with the whole cart selection. */
public final class CheckoutService {
    public static void update(Schema.Cart cart, ResultCallback callback) {
        Schema.QueryRootBuilder query = Schema.query(CommonFunctions.getQueryDirectives(), (Schema.QueryRootDefinition) root -> {
            root.startField("cart");
            root.query.append("(id:");
            QueryNode.appendQuoted(root.query, cart.getId().value);
            root.query.append("){");
            CheckoutQueryBuilder.zeroInstance.writeCheckoutSchema(new Schema.CartBuilder(root.query));
            // Closes the brace opened after the id argument.
            root.query.append('}');
        });
        BelritoApplication.instance.graphClient().queryGraph(query, null).enqueue(callback);
    }
}
