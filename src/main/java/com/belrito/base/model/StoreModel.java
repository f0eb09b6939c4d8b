package com.belrito.base.model;

/** The shop's settings as the backend sends them. */
public class StoreModel {
    public final String name;

    public StoreModel(String name) {
        this.name = name;
    }
}
