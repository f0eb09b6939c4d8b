package com.belrito.base.activity;

import com.belrito.base.model.FilterOption;
import com.belrito.base.util.SearchParams;

/** The product search screen: the selected filter and the last search's text and params. */
public class IntegrationSearchFilterActivity extends BelritoBaseActivity {
    public FilterOption selectedFilter;
    public String query;
    public SearchParams searchParams;
}
