package com.belrito.base.activity;

import com.belrito.base.model.FilterOption;

import java.util.ArrayList;

/** The search filter screen: the filter options it offers. */
public class CommonSearchFilterActivity extends BelritoBaseActivity {
    public final ArrayList<FilterOption> filterOptions = new ArrayList<>();
}
