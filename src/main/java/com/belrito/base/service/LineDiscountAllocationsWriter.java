/*
 * Adds discountedAmount to an allocation selection, with amount and currency code inside it;
 * CartDiscountAllocationsWriter calls this before adding its code fragment.
 */
package com.belrito.base.service;

import storefront.Schema;

/** Selects a cart line's discount allocations: the discounted amount. */
public final class LineDiscountAllocationsWriter {
    public static final LineDiscountAllocationsWriter INSTANCE = new LineDiscountAllocationsWriter();

    public void writeFields(Schema.CartDiscountAllocationQuery allocation) {
        allocation.addField("discountedAmount");
        allocation.builder.append('{').append("amount,currencyCode").append('}');
    }
}
