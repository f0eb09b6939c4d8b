package com.belrito.base.model;

/** The app theme the shop chose. */
public class ThemeConfig {
    public final String themeName;

    public ThemeConfig(String themeName) {
        this.themeName = themeName;
    }
}
