package com.belrito.base.activity;

import bus.EventDispatcher;

/** Dispatched to the search screens: REFRESH asks them to search again. */
public enum IntegrationFilterTask implements Runnable {
    REFRESH;

    @Override
    public void run() {
        EventDispatcher.getInstance().dispatch(this);
    }
}
