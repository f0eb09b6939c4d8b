package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a thumb rating, unrated or rated. */
public final class ThumbRating extends Rating {
    public final boolean rated;
    public final boolean isThumbsUp;

    public ThumbRating() {
        this.rated = false;
        this.isThumbsUp = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        this.rated = true;
        this.isThumbsUp = isThumbsUp;
    }
}
