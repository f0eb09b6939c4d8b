package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a star rating out of maxStars; -1 is unrated. */
public final class StarRating extends Rating {
    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars) {
        this(maxStars, -1f);
    }

    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
