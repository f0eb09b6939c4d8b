package com.google.android.exoplayer2.extractor.amr;

import com.google.android.exoplayer2.extractor.Extractor;

/** Stand-in for ExoPlayer: the AMR extractor. */
public final class AmrExtractor implements Extractor {
    public final int flags;

    public AmrExtractor(int flags) {
        this.flags = flags;
    }
}
