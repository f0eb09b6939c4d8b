package com.belrito.base.util;

/** Whether a step succeeded. */
public interface ResultCallback {
    void onResult(boolean success);
}
