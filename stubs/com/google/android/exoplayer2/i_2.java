package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: the player; B is its current media metadata. */
public class i_2 {
    public Object B;
}
