package com.belrito.base.model;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/** The shop's app settings, stored locally: the languages it offers. */
public class Integration {
    public final List<LanguageOption> languageOptions;

    public Integration(List<LanguageOption> languageOptions) {
        this.languageOptions = languageOptions;
    }

    public static List<LanguageOption> getLanguageOptions() {
        Integration integration = Realm.getDefaultInstance().where(Integration.class).findFirst();
        return integration == null ? new ArrayList<>() : integration.languageOptions;
    }
}
