package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Stand-in for Places: the token of one autocomplete session. */
public final class AutocompleteSessionToken {
    public final String value = UUID.randomUUID().toString();

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
