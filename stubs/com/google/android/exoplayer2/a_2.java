package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a timeline made of child timelines in a playback order. */
public abstract class a_2 extends a0_2 {
    public final boolean isAtomic;
    public final mediasource.PlaybackOrder playbackOrder;

    public a_2(boolean isAtomic, mediasource.PlaybackOrder playbackOrder) {
        this.isAtomic = isAtomic;
        this.playbackOrder = playbackOrder;
    }
}
