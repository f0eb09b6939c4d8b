package com.belrito.base.activity;

import android.view.View;

/** The cart was updated: hides the progress; a failure shows the error alert. */
public final class BasketUpdateRunnable implements Runnable {
    public final CommonBasketActivity activity;
    public final boolean success;

    public BasketUpdateRunnable(CommonBasketActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.GONE);
        if (!success) {
            new TaskRunnable(activity, -1).run();
        }
    }
}
