/*
 * Ignores the outcome and results, and always posts CheckoutUiTask type 2 for the checkout
 * processor onto its activity's UI thread.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResultCallback;

import handlers.CheckoutUiTask;

public final class CheckoutEventListener implements ResultCallback
{
    public final CommonBasketActivity.CheckoutProcessor processor;
    
    public CheckoutEventListener(final CommonBasketActivity.CheckoutProcessor processor) {
        this.processor = processor;
    }
    
    @Override
    public final void onResult(final boolean success, final Object[] results) {
        processor.activity.runOnUiThread(new CheckoutUiTask(processor, 2));
    }
}
