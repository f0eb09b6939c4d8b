/*
 * Holds a filter's id, display name and order number, all fixed at construction; getName returns
 * the name.
 */
package com.belrito.base.model;

/** A search filter the shop offers. */
public class FilterOption {
    public final String id;
    public final String name;
    public final int order;

    public FilterOption(String id, String name, int order) {
        this.id = id;
        this.name = name;
        this.order = order;
    }

    public String getName() {
        return name;
    }
}
