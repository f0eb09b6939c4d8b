package com.belrito.base.service;

/** Hands a products load's result to its service on the main thread. */
public final class ProductsResultRunnable implements Runnable {
    public final ProductsService service;
    public final boolean success;

    public ProductsResultRunnable(ProductsService service, boolean success) {
        this.service = service;
        this.success = success;
    }

    @Override
    public void run() {
        service.onProductsResult(success);
    }
}
