/*
 * Wraps the id in a GraphId and builds a language-directed query whose root is a
 * CallbackDispatcher for that single id. It sends the query through the app's graph client without
 * variables, and callback gets the answer.
 */
package com.belrito.base.service;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.CallbackDispatcher;
import com.belrito.base.util.CommonFunctions;

import java.util.Collections;

import graphql.GraphId;
import storefront.Schema;

/** Loads one product by its node id. */
public final class ProductService {
    public static void getProduct(String id, ResultCallback callback) {
        Schema.QueryRootBuilder query = Schema.query(CommonFunctions.getQueryDirectives(),
                new CallbackDispatcher(Collections.singletonList(new GraphId(id))));
        BelritoApplication.instance.graphClient().queryGraph(query, null).enqueue(callback);
    }
}
