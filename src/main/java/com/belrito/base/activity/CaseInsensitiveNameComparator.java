package com.belrito.base.activity;

import com.belrito.base.model.FilterOption;

import java.util.Comparator;

public final class CaseInsensitiveNameComparator implements Comparator
{
    public static final CaseInsensitiveNameComparator INSTANCE;
    
    static {
        INSTANCE = new CaseInsensitiveNameComparator();
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        // Both names are lower-cased with the default locale, then compared with the tr-TR
        // collator. A null name throws NullPointerException.
        final FilterOption first = (FilterOption)o;
        final FilterOption second = (FilterOption)o2;
        return LocaleCollators.forLocale("tr", "TR").compare(first.getName().toLowerCase(), second.getName().toLowerCase());
    }
}
