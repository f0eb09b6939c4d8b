/*
 * Holds the app-wide state that screens reach through the static instance: the cart, deep link,
 * shipping countries, session values and the preferences opened in onCreate.
 */
package com.belrito;

import android.app.Application;
import android.content.SharedPreferences;

import com.belrito.base.model.ShopifyCurrency;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import storefront.GraphClient;
import storefront.Schema;

public class BelritoApplication extends Application {
    public static BelritoApplication instance;

    public String deepLinkUrl;
    public Schema.Cart cart;
    public String shippingCountryCodes;
    public AutocompleteSessionToken placesSessionToken;
    public boolean searchFilterLoaded;
    public SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is assigned only here, so reading BelritoApplication.instance or its
        // preferences before onCreate gives null.
        instance = this;
        preferences = getSharedPreferences("belrito", MODE_PRIVATE);
    }

    public ShopifyCurrency getCurrency() {
        // When no "currencyCode" is stored, the currency falls back to "USD".
        return new ShopifyCurrency(preferences.getString("currencyCode", "USD"));
    }

    /**
     * The storefront's GraphQL client; its endpoint is the "storefrontUrl" preference, else the
     * storefront_url string.
     */
    public GraphClient graphClient() {
        return new GraphClient(preferences.getString("storefrontUrl", getString(R.string.storefront_url)));
    }
}
