package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer: DRM session events. */
public interface DrmSessionEventListener {
    interface EventDispatcher {
        void b();
    }
}
