package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: the player and its current media metadata. */
public class ExoPlayerImpl {
    public Object mediaMetadata;
}
