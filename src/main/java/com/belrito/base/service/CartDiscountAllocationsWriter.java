package com.belrito.base.service;

import storefront.Schema;

/** Selects the cart's discount allocations: the discounted amount and, for code discounts, the code. */
public final class CartDiscountAllocationsWriter {
    public static final CartDiscountAllocationsWriter INSTANCE = new CartDiscountAllocationsWriter();

    public void writeFields(Schema.CartDiscountAllocationQuery allocation) {
        LineDiscountAllocationsWriter.INSTANCE.writeFields(allocation);
        allocation.addFragment("CartCodeDiscountAllocation");
        allocation.addField("code");
        allocation.builder.append('}');
    }
}
