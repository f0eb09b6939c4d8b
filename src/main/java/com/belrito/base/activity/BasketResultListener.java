/*
 * Ignores the reported outcome and results, and always posts BasketUiTask type 1 to the basket
 * activity's UI thread; requireNonNull makes a null activity fail before posting.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResultCallback;

import java.util.Objects;

import actions.BasketUiTask;

public final class BasketResultListener implements ResultCallback
{
    public final CommonBasketActivity activity;
    
    public BasketResultListener(final CommonBasketActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResult(final boolean success, final Object[] results) {
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new BasketUiTask(activity, 1));
    }
}
