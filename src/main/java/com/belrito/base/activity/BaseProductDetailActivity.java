package com.belrito.base.activity;

import kiwi.KiwiResultHandler;

/** The base of the product screens; kiwiAvailable tells whether the size advisor answered. */
public class BaseProductDetailActivity extends BelritoBaseActivity {
    public boolean kiwiAvailable;

    /** The size advisor's answer for this screen. */
    public static class KiwiCallback implements KiwiResultHandler {
        public final BaseProductDetailActivity activity;

        public KiwiCallback(BaseProductDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onKiwiResult(boolean available) {
            activity.kiwiAvailable = available;
        }
    }
}
