/*
 * Chains a second cart update after a basket load. The activity's cart goes to
 * CheckoutService.update on both success and failure; only the listener for that update depends on
 * the load result.
 */
package com.belrito.base.activity;

import com.belrito.base.service.CheckoutService;
import com.belrito.base.service.ResultCallback;

public final class BasketLoadListener implements ResultCallback
{
    public final CommonBasketActivity activity;
    
    public BasketLoadListener(final CommonBasketActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResult(final boolean success, final Object[] results) {
        if (success) {
            CheckoutService.update(activity.getCart(), new BasketUpdateListener(activity));
        }
        else {
            CheckoutService.update(activity.getCart(), new BasketCallback(activity, 0));
        }
    }
}
