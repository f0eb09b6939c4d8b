/*
 * Passes a checkout result, both the success flag and the results array, onto the processor's
 * activity UI thread as CheckoutUiRunnable type 0.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResultCallback;

public final class CheckoutResultListener implements ResultCallback
{
    public final CommonBasketActivity.CheckoutProcessor processor;
    
    public CheckoutResultListener(final CommonBasketActivity.CheckoutProcessor processor) {
        this.processor = processor;
    }
    
    @Override
    public final void onResult(final boolean success, final Object[] results) {
        processor.activity.runOnUiThread(new CheckoutUiRunnable(processor, success, results, 0));
    }
}
