/*
 * Lists every currency stored in the default Realm and marks the one from the app preferences as
 * selected. Tapping a row moves the selection, and the back button gets a ToolbarClickListener in
 * mode 0.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.adapter.ShopifyCurrencyAdapter;
import com.belrito.base.model.ShopifyCurrency;

import io.realm.Realm;

/** Picks the currency the shop shows its prices in. */
public class CommonChooseCurrencyActivity extends BelritoBaseActivity {
    public ListView currencyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_currency);
        currencyList = findViewById(R.id.currencyList);
        ShopifyCurrencyAdapter adapter = new ShopifyCurrencyAdapter(this, Realm.getDefaultInstance().where(ShopifyCurrency.class).findAll());
        adapter.selectedCurrency = BelritoApplication.instance.getCurrency();
        currencyList.setAdapter(adapter);
        // The lambda reads the adapter captured here, so each tap sets selectedCurrency to the
        // item at the tapped position.
        currencyList.setOnItemClickListener((parent, view, position, id) -> adapter.selectedCurrency = adapter.getItem(position));
        findViewById(R.id.backButton).setOnClickListener(new ToolbarClickListener(this, 0));
    }
}
