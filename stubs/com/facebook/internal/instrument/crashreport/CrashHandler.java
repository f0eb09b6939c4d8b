package com.facebook.internal.instrument.crashreport;

import com.facebook.internal.FeatureManager;

/** Stand-in for the Facebook SDK: the crash report handler, on while its feature is. */
public final class CrashHandler implements FeatureManager.Callback {
    public static final CrashHandler INSTANCE = new CrashHandler();
    public boolean enabled;

    @Override
    public void onCompleted(boolean enabled) {
        this.enabled = enabled;
    }
}
