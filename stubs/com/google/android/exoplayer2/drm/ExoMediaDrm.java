package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer: a media DRM; b_2 provides one for a scheme. */
public interface ExoMediaDrm {
    interface b_2 {
        ExoMediaDrm a(java.util.UUID uuid);
    }
}
