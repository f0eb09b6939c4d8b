/*
 * Hides the basket screen's progress bar when run on the UI thread. The activity passed in must be
 * a CommonBasketActivity, or the cast in run throws ClassCastException.
 */
package actions;

import android.app.Activity;
import android.view.View;

import com.belrito.base.activity.CommonBasketActivity;

/** Mode 1, a basket change answered: hides the basket's progress. */
public final class BasketUiTask implements Runnable {
    public final Activity activity;
    public final int mode;

    public BasketUiTask(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        ((CommonBasketActivity) activity).progressBar.setVisibility(View.GONE);
    }
}
