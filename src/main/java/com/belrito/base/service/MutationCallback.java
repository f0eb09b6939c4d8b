package com.belrito.base.service;

import storefront.Schema;

/** Hands a storefront mutation's answer to the address list that sent it. */
public final class MutationCallback implements ResultCallback {
    public final Schema.MutationBuilder mutation;
    public final AddressListCallback callback;

    public MutationCallback(Schema.MutationBuilder mutation, AddressListCallback callback) {
        this.mutation = mutation;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, Object... results) {
        callback.onAddressesLoaded(success, results);
    }
}
