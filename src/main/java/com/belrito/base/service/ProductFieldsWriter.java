/*
 * Appends id, title, handle, vendor, availability and price range to a product selection; the
 * price range carries its minimum variant price as amount and currency code.
 */
package com.belrito.base.service;

import storefront.Schema;

/** Selects the product fields the product list shows. */
public final class ProductFieldsWriter {
    public void writeFields(Schema.ProductQuery product) {
        product.addField("id");
        product.addField("title");
        product.addField("handle");
        product.addField("vendor");
        product.addField("availableForSale");
        product.addField("priceRange");
        product.builder.append("{minVariantPrice{amount,currencyCode}}");
    }
}
