package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a heart rating, unrated or rated. */
public final class HeartRating extends Rating {
    public final boolean rated;
    public final boolean isHeart;

    public HeartRating() {
        this.rated = false;
        this.isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        this.rated = true;
        this.isHeart = isHeart;
    }
}
