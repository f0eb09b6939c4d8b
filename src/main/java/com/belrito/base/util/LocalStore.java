/*
 * Reads the search config and filter options from a Realm, and replaces the stored store model.
 */
package com.belrito.base.util;

import com.belrito.base.model.FilterOption;
import com.belrito.base.model.SearchConfig;
import com.belrito.base.model.StoreModel;

import java.util.List;
import java.util.stream.Collectors;

import io.realm.Realm;

/** The shop data kept on the device. */
public final class LocalStore {
    public static SearchConfig getSearchConfig(Realm realm) {
        SearchConfig config = realm.where(SearchConfig.class).findFirst();
        // With nothing stored, a config with null filter ids comes back, so callers must check the
        // ids before filtering by them.
        return config == null ? new SearchConfig(null) : config;
    }

    public static List<FilterOption> getFiltersByIds(Realm realm, List<String> ids) {
        // Keeps, in stored order, the filters whose id appears in ids; ids is searched once for
        // each stored filter.
        return getAllFilters(realm).stream().filter(filter -> ids.contains(filter.id)).collect(Collectors.toList());
    }

    public static List<FilterOption> getAllFilters(Realm realm) {
        return realm.where(FilterOption.class).findAll();
    }

    /** Keeps the one current store model. */
    public static void save(StoreModel model) {
        Realm realm = Realm.getDefaultInstance();
        realm.delete(StoreModel.class);
        realm.insert(model);
    }
}
