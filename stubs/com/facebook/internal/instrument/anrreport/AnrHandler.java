package com.facebook.internal.instrument.anrreport;

import com.facebook.internal.FeatureManager;

/** Stand-in for the Facebook SDK: the ANR report handler, on while its feature is. */
public final class AnrHandler implements FeatureManager.Callback {
    public static final AnrHandler INSTANCE = new AnrHandler();
    public boolean enabled;

    @Override
    public void onCompleted(boolean enabled) {
        this.enabled = enabled;
    }
}
