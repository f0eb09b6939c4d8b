package com.belrito.base.util;

import com.belrito.base.model.Category;
import com.belrito.base.model.ThemeConfig;

import io.realm.Realm;

/** Reads shop data out of the local store. */
public final class RealmDataHelper {
    /** The stored theme, else the first theme. */
    public static ThemeConfig getThemeConfig(Realm realm) {
        ThemeConfig config = realm.where(ThemeConfig.class).findFirst();
        return config == null ? new ThemeConfig("theme1") : config;
    }

    public static Category getCategory(Realm realm, String id) {
        return realm.where(Category.class).findAll().stream().filter(category -> category.id.equals(id)).findFirst().orElse(null);
    }
}
