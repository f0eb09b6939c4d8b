/*
 * Moves an update result onto the basket activity's UI thread. Only the success flag reaches
 * BasketUpdateRunnable; the results array is dropped.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResultCallback;

import java.util.Objects;

public final class BasketUpdateListener implements ResultCallback
{
    public final CommonBasketActivity activity;
    
    public BasketUpdateListener(final CommonBasketActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResult(final boolean success, final Object[] results) {
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new BasketUpdateRunnable(activity, success));
    }
}
