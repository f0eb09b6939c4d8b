package com.belrito.base.util;

/** Whether a search call succeeded. */
public interface SearchResultCallback {
    void onSearchResult(boolean success);
}
