package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a media item; CREATOR restores one from its Bundle. */
public final class MediaItem implements Bundleable {
    public static final Bundleable.Creator<MediaItem> CREATOR = bundle -> new MediaItem(bundle.getString(Rating.keyForField(0), ""));
    public final String mediaId;

    public MediaItem(String mediaId) {
        this.mediaId = mediaId;
    }
}
