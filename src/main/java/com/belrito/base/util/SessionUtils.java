package com.belrito.base.util;

import com.belrito.base.model.Customer;

import io.realm.Realm;

/** The signed-in session. */
public final class SessionUtils {
    /** The signed-in customer, or null. */
    public static Customer findCustomer(Realm realm) {
        return realm.where(Customer.class).findFirst();
    }
}
