package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer: 1, the scheme is unsupported; 2, the DRM failed otherwise. */
public final class UnsupportedDrmException extends Exception {
    public final int reason;

    public UnsupportedDrmException(int reason, Exception cause) {
        super(cause);
        this.reason = reason;
    }
}
