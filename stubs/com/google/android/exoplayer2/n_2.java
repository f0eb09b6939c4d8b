package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a heart rating, unrated or rated. */
public final class n_2 extends s_2 {
    public final boolean rated;
    public final boolean isHeart;

    public n_2() {
        this.rated = false;
        this.isHeart = false;
    }

    public n_2(boolean isHeart) {
        this.rated = true;
        this.isHeart = isHeart;
    }
}
