package com.google.android.exoplayer2.util;

/** Stand-in for ExoPlayer: takes one value. */
public interface Consumer {
    void accept(Object value);
}
