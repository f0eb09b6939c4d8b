package com.belrito.base.service;

/** A service's answer and its results. */
public interface ServiceCallback {
    void onServiceResult(boolean success, Object[] results);
}
