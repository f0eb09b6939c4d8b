/*
 * Reaches the basket screen through the checkout processor, hides its progress bar, and on failure
 * runs the error alert (TaskRunnable with -1) directly on the current thread.
 */
package com.belrito.base.activity;

import android.view.View;

/** Mode 0, the checkout answered: hides the progress; a failure shows the error alert. */
public final class CheckoutUiRunnable implements Runnable {
    public final CommonBasketActivity.CheckoutProcessor processor;
    public final boolean success;
    public final Object[] results;
    public final int mode;

    public CheckoutUiRunnable(CommonBasketActivity.CheckoutProcessor processor, boolean success, Object[] results, int mode) {
        this.processor = processor;
        this.success = success;
        this.results = results;
        this.mode = mode;
    }

    @Override
    public void run() {
        processor.activity.progressBar.setVisibility(View.GONE);
        if (!success) {
            new TaskRunnable(processor.activity, -1).run();
        }
    }
}
