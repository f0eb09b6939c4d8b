package com.google.android.exoplayer2.extractor;

/** Stand-in for ExoPlayer: reads samples out of a container format. */
public interface Extractor {
}
