package com.belrito.base.util;

/** Hears that the search filter changed. */
public interface SearchFilterListener {
    void onSearchFilterChanged(boolean changed);
}
