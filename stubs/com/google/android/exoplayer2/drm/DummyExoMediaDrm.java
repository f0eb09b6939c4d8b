package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer: the media DRM used when the framework one can't be made. */
public final class DummyExoMediaDrm implements ExoMediaDrm {
}
