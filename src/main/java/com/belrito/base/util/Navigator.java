package com.belrito.base.util;

import android.content.Context;

/** Opens screens from the context of the screen that holds it. */
public final class Navigator {
    public final Context context;

    public Navigator(Context context) {
        this.context = context;
    }
}
