package com.belrito.base.activity;

import bus.EventDispatcher;
import filters.FilterDataLoadedEvent;

/** Tells the search screens that the filter data is loaded. */
public final class DelayedFilterTask implements Runnable {
    public static final DelayedFilterTask INSTANCE = new DelayedFilterTask();

    @Override
    public void run() {
        EventDispatcher.getInstance().dispatch(new FilterDataLoadedEvent());
    }
}
