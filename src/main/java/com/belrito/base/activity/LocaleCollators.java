package com.belrito.base.activity;

import java.text.Collator;
import java.util.Locale;

/** Collators that order text as a language does. */
public final class LocaleCollators {
    public static Collator forLocale(String language, String country) {
        return Collator.getInstance(new Locale(language, country));
    }
}
