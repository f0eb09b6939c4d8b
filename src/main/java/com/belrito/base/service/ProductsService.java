package com.belrito.base.service;

import com.belrito.BelritoApplication;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.util.CommonFunctions;

import org.json.JSONObject;

import java.util.HashMap;

import app.callbacks.BranchCallbackHandler;
import app.playback.DispatchCallback;
import storefront.Schema;

/** Loads the product list; its params go with the query as variables. */
public class ProductsService {
    public final HashMap<String, Object> params = new HashMap<>();
    public ProductSortOption sortOption = new ProductSortOption(null, null);
    public String cursor;
    public ErrorHandler errorHandler;
    public JSONObject data;

    public interface ErrorHandler {
        void onError(ProductsService service, Exception exception, int code, Runnable retry);
    }

    public void getAllProducts() {
        Schema.RootQuery query = Schema.query(CommonFunctions.getQueryDirectives(), new DispatchCallback(sortOption, cursor, 0));
        BelritoApplication.instance.graphClient().queryGraph(query, new JSONObject(params)).enqueue((success, results) -> {
            data = (JSONObject) results[0];
            new BranchCallbackHandler(this).onResult(success);
        });
    }

    /** A load that asked for needProducts, or failed, reports as a load; a plain success is done. */
    public void onProductsResult(boolean success) {
        if (!success || params.containsKey("needProducts")) {
            new BranchCallbackHandler(this).onLoaded(success);
        }
    }
}
