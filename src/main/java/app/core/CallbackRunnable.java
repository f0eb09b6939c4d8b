/*
 * Runs one of two deferred actions picked by variant. With 0, receiver is treated as a request
 * progress callback, and firstValue and secondValue are passed to it as the current and maximum
 * amounts. With any other value, receiver is treated as the product web interface: its activity's
 * progress dialog is shown and a product load starts. The receiver must match the variant, or the
 * cast throws ClassCastException.
 */
package app.core;

import com.facebook.GraphRequest;
import com.belrito.base.activity.CustomizeProductDetailActivity;
import com.belrito.base.service.ProductService;

/**
 * Variant 0 forwards two values to a request callback; any other variant shows the progress dialog and loads a product.
 */
public final class CallbackRunnable implements Runnable {
    public final int variant;
    public final Object receiver;
    public final long firstValue;
    public final long secondValue;

    public CallbackRunnable(Object receiver, long firstValue, long secondValue, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                GraphRequest.OnProgressCallback callback = (GraphRequest.OnProgressCallback) this.receiver;
                long current = this.firstValue;
                long max = this.secondValue;
                callback.onProgress(current, max);
                return;
            default:
                CustomizeProductDetailActivity.WebAppInterface webAppInterface = (CustomizeProductDetailActivity.WebAppInterface) this.receiver;
                long firstId = this.firstValue;
                long secondId = this.secondValue;
                webAppInterface.activity.progressDialog.show();
                // Only firstId goes to the service, as decimal text (42 becomes "42"). Both ids go
                // to the callback that handles the result.
                ProductService.getProduct(String.valueOf(firstId), new CustomizeProductDetailActivity.WebAppInterface.ProductCallback(webAppInterface, firstId, secondId));
                return;
        }
    }
}
