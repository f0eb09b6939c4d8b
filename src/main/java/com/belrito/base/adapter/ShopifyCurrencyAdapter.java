/*
 * Shows the given currencies in the platform's single-choice list row, where ArrayAdapter draws
 * each one by its toString, which is its code; selectedCurrency starts null and is not set here.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.belrito.base.model.ShopifyCurrency;

import java.util.List;

/** Lists the shop's currencies; selectedCurrency is the one picked. */
public class ShopifyCurrencyAdapter extends ArrayAdapter<ShopifyCurrency> {
    public ShopifyCurrency selectedCurrency;

    public ShopifyCurrencyAdapter(Context context, List<ShopifyCurrency> currencies) {
        super(context, android.R.layout.simple_list_item_single_choice, currencies);
    }
}
