package com.belrito.base.model;

/** A showcase tab: the category whose products it shows. */
public class ShowcaseGroup {
    public final String categoryId;

    public ShowcaseGroup(String categoryId) {
        this.categoryId = categoryId;
    }
}
