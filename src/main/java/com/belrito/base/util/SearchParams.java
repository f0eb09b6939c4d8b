package com.belrito.base.util;

import com.belrito.base.model.ProductSortOption;

/** What a search asked for besides its text. */
public class SearchParams {
    public final ProductSortOption sortOption;

    public SearchParams(ProductSortOption sortOption) {
        this.sortOption = sortOption;
    }
}
