/*
 * Built with the basket's checkout processor and a mode. Running it hides the basket activity's
 * progress bar whatever the mode is.
 */
package handlers;

import android.view.View;

import com.belrito.base.activity.CommonBasketActivity;

/** Mode 2, a checkout event answered: hides the basket's progress. */
public final class CheckoutUiTask implements Runnable {
    public final CommonBasketActivity.CheckoutProcessor processor;
    public final int mode;

    public CheckoutUiTask(CommonBasketActivity.CheckoutProcessor processor, int mode) {
        this.processor = processor;
        this.mode = mode;
    }

    @Override
    public void run() {
        processor.activity.progressBar.setVisibility(View.GONE);
    }
}
