package com.belrito.base.activity;

import com.belrito.base.service.ResultCallback;

/** Mode 0, the update after a failed basket load: reports the failure on the basket screen. */
public final class BasketCallback implements ResultCallback {
    public final CommonBasketActivity activity;
    public final int mode;

    public BasketCallback(CommonBasketActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResult(boolean success, Object... results) {
        activity.runOnUiThread(new BasketUpdateRunnable(activity, false));
    }
}
