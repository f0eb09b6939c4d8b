package androidx.core.app;

import com.belrito.base.util.AlertHelper;

/** Closes the alert helper's dialog; variant tells the shared uses apart. */
public final class a_2 implements Runnable {
    public final AlertHelper alertHelper;
    public final int variant;

    public a_2(AlertHelper alertHelper, int variant) {
        this.alertHelper = alertHelper;
        this.variant = variant;
    }

    @Override
    public void run() {
        alertHelper.dismiss();
    }
}
