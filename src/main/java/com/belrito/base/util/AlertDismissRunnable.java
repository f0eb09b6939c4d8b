package com.belrito.base.util;

/** Closes the alert helper's dialog; variant tells the shared uses apart. */
public final class AlertDismissRunnable implements Runnable {
    public final AlertHelper alertHelper;
    public final int variant;

    public AlertDismissRunnable(AlertHelper alertHelper, int variant) {
        this.alertHelper = alertHelper;
        this.variant = variant;
    }

    @Override
    public void run() {
        alertHelper.dismiss();
    }
}
