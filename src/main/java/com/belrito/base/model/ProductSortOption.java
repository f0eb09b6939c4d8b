package com.belrito.base.model;

/** How the product list is sorted; a null key or direction is left to the server. */
public class ProductSortOption {
    public final Object sortKey;
    public final Boolean reverse;

    public ProductSortOption(Object sortKey, Boolean reverse) {
        this.sortKey = sortKey;
        this.reverse = reverse;
    }
}
