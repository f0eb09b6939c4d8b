/*
 * An array adapter, empty at first, that shows each item's toString in the platform's single-line
 * list row.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/** Lists the sub-collections. */
public class AllCollectionsType2SubAdapter extends ArrayAdapter<Object> {
    public AllCollectionsType2SubAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }
}
