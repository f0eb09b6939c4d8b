/*
 * A Runnable that calls the products service's getAllProducts on every run, so one instance can
 * repeat the load.
 */
package retry;

import com.belrito.base.service.ProductsService;

/** Loads the products again. */
public final class RetryProductsLoad implements Runnable {
    public final ProductsService service;

    public RetryProductsLoad(ProductsService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.getAllProducts();
    }
}
