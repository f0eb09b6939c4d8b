/*
 * Wraps a currency code; toString returns the code, so list adapters show it as the row text.
 */
package com.belrito.base.model;

import java.io.Serializable;

/** A currency the shop sells in. */
public class ShopifyCurrency implements Serializable {
    public final String code;

    public ShopifyCurrency(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
