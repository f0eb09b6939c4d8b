package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a rating. */
public abstract class Rating implements Bundleable {
    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
