package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a star rating out of maxStars; -1 is unrated. */
public final class x_2 extends s_2 {
    public final int maxStars;
    public final float starRating;

    public x_2(int maxStars) {
        this(maxStars, -1f);
    }

    public x_2(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
