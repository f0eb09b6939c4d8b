package com.belrito.base.service;

/** Hears whether a service call succeeded. */
public interface ServiceResultListener {
    void onServiceResult(boolean success);
}
