package com.belrito.base.util;

/** Whether a load finished. */
public interface LoadCallback {
    void onLoaded(boolean success);
}
