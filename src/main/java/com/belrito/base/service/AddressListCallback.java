package com.belrito.base.service;

/** The answer of a call that changes the customer's addresses. */
public interface AddressListCallback {
    void onAddressesLoaded(boolean success, Object[] results);
}
