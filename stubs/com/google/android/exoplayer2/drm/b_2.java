package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer: DRM session events. */
public interface b_2 {
    interface a_2 {
        void b();
    }
}
