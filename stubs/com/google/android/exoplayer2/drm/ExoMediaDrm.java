package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer: a media DRM; a Provider provides one for a scheme. */
public interface ExoMediaDrm {
    interface Provider {
        ExoMediaDrm acquireExoMediaDrm(java.util.UUID uuid);
    }
}
