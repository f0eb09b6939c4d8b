package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a timeline of windows and periods. */
public abstract class Timeline {
    public abstract int getWindowCount();

    public abstract int getPeriodCount();
}
