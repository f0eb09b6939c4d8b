package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a thumb rating, unrated or rated. */
public final class z_2 extends s_2 {
    public final boolean rated;
    public final boolean isThumbsUp;

    public z_2() {
        this.rated = false;
        this.isThumbsUp = false;
    }

    public z_2(boolean isThumbsUp) {
        this.rated = true;
        this.isThumbsUp = isThumbsUp;
    }
}
