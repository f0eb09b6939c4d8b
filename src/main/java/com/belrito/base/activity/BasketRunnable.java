/*
 * Shows the basket's progress bar, then asks the checkout service to update the current cart, with
 * a BasketUpdateListener for the answer. The activity must be a CommonBasketActivity.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.view.View;

import com.belrito.base.service.CheckoutService;

/** Mode 1, refresh: shows the progress and loads the cart again. */
public final class BasketRunnable implements Runnable {
    public final Activity activity;
    public final int mode;

    public BasketRunnable(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        CommonBasketActivity basket = (CommonBasketActivity) activity;
        basket.progressBar.setVisibility(View.VISIBLE);
        CheckoutService.update(basket.getCart(), new BasketUpdateListener(basket));
    }
}
