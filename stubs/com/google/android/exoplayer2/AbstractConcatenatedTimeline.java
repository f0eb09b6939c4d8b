package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a timeline made of child timelines in a playback order. */
public abstract class AbstractConcatenatedTimeline extends Timeline {
    public final boolean isAtomic;
    public final mediasource.PlaybackOrder playbackOrder;

    public AbstractConcatenatedTimeline(boolean isAtomic, mediasource.PlaybackOrder playbackOrder) {
        this.isAtomic = isAtomic;
        this.playbackOrder = playbackOrder;
    }
}
