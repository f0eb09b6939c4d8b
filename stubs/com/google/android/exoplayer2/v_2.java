package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a percentage rating; -1 is unrated. */
public final class v_2 extends s_2 {
    public final float percent;

    public v_2() {
        this.percent = -1f;
    }

    public v_2(float percent) {
        this.percent = percent;
    }
}
