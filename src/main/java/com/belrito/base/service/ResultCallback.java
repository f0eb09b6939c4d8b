package com.belrito.base.service;

/** A service's result: whether it succeeded, and what it returned. */
public interface ResultCallback {
    void onResult(boolean success, Object... results);
}
