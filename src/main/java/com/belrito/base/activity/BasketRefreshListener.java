/*
 * Ignores the call's outcome and results, and always posts BasketRunnable type 1 onto the basket
 * activity's UI thread; a null activity fails fast with NullPointerException.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResultCallback;

import java.util.Objects;

public final class BasketRefreshListener implements ResultCallback
{
    public final CommonBasketActivity activity;
    
    public BasketRefreshListener(final CommonBasketActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResult(final boolean success, final Object[] results) {
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new BasketRunnable(activity, 1));
    }
}
