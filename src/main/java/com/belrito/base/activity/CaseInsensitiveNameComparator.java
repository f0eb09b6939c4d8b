/*
 * Orders FilterOption items by name, ignoring case. Both names are lower-cased and then compared
 * with the collator that LocaleCollators returns for "tr"/"TR"; a null name throws.
 */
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
    public final int compare(final Object left, final Object right) {
        final FilterOption first = (FilterOption)left;
        final FilterOption second = (FilterOption)right;
        return LocaleCollators.forLocale("tr", "TR").compare(first.getName().toLowerCase(), second.getName().toLowerCase());
    }
}
