package com.belrito.base.model;

import java.util.List;

/** The search settings: the ids of the filters the search shows. */
public class SearchConfig {
    public final List<String> filterIds;

    public SearchConfig(List<String> filterIds) {
        this.filterIds = filterIds;
    }

    public List<String> getFilterIds() {
        return filterIds;
    }
}
