package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a timeline; j is its window count, q its period count. */
public abstract class a0_2 {
    public abstract int j();

    public abstract int q();
}
