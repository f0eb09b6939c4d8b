package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a media format. */
public final class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
