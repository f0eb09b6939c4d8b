package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a percentage rating; -1 is unrated. */
public final class PercentageRating extends Rating {
    public static final Bundleable.Creator<PercentageRating> CREATOR = new creators.RatingCreator();
    public final float percent;

    public PercentageRating() {
        this.percent = -1f;
    }

    /**
     * Unlike ExoPlayer, this accepts a percent outside 0 to 100.
     */
    public PercentageRating(float percent) {
        this.percent = percent;
    }
}
