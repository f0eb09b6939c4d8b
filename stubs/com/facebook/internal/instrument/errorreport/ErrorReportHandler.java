package com.facebook.internal.instrument.errorreport;

import com.facebook.internal.FeatureManager;

/** Stand-in for the Facebook SDK: the error report handler, on while its feature is. */
public final class ErrorReportHandler implements FeatureManager.Callback {
    public static final ErrorReportHandler INSTANCE = new ErrorReportHandler();
    public boolean enabled;

    @Override
    public void onCompleted(boolean enabled) {
        this.enabled = enabled;
    }
}
