/*
 * Holds a category's id and title, both fixed at construction.
 */
package com.belrito.base.model;

/** A product category. */
public class Category {
    public final String id;
    public final String title;

    public Category(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
