/*
 * Shows a progress bar over its layout and reads the cart from the application object instead of
 * holding its own. The basket tasks therefore all work on the one shared cart.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.belrito.BelritoApplication;
import com.belrito.R;

import storefront.Schema;

/** The basket screen: the current cart. */
public class CommonBasketActivity extends BelritoBaseActivity {
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        // progressBar is assigned only here, so the tasks that show or hide it must run after
        // onCreate.
        progressBar = findViewById(R.id.progressBar);
    }

    public Schema.Cart getCart() {
        return BelritoApplication.instance.cart;
    }

    /** Runs the checkout of the basket. */
    public static class CheckoutProcessor {
        public final CommonBasketActivity activity;

        public CheckoutProcessor(CommonBasketActivity activity) {
            this.activity = activity;
        }
    }
}
