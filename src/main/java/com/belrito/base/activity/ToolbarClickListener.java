package com.belrito.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.adapter.ShopifyCurrencyAdapter;
import com.belrito.theme3.activity.Theme3MainActivity;

public final class ToolbarClickListener implements View.OnClickListener
{
    public final Object activity;
    public final int type;
    
    /**
     * Although this takes a BelritoBaseActivity, onClick casts it by type. Type 0 is the currency
     * chooser, 1 order tracking info, and any other value Theme3MainActivity.
     */
    public ToolbarClickListener(final BelritoBaseActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                final CommonChooseCurrencyActivity commonChooseCurrencyActivity = (CommonChooseCurrencyActivity)this.activity;
                // With no list or adapter, or if the selected currency equals the current one, this
                // just goes back and sets no result.
                if (commonChooseCurrencyActivity.currencyList == null || commonChooseCurrencyActivity.currencyList.getAdapter() == null || ((ShopifyCurrencyAdapter)commonChooseCurrencyActivity.currencyList.getAdapter()).selectedCurrency.code.equals(BelritoApplication.instance.getCurrency().code)) {
                    commonChooseCurrencyActivity.onBackPressed();
                }
                else {
                    final Intent data = new Intent();
                    data.putExtra("currencyCode", ((ShopifyCurrencyAdapter)commonChooseCurrencyActivity.currencyList.getAdapter()).selectedCurrency);
                    // The selected currency goes back under "currencyCode".
                    commonChooseCurrencyActivity.setResult(Activity.RESULT_OK, data);
                    commonChooseCurrencyActivity.onBackPressed();
                }
                return;
            }
            case 1: {
                final Activity activity = (CommonOrderTrackInfoActivity)this.activity;
                activity.finish();
                return;
            }
            default: {
                final Theme3MainActivity theme3MainActivity = (Theme3MainActivity)this.activity;
                theme3MainActivity.onBackPressed();
                return;
            }
        }
    }
}
