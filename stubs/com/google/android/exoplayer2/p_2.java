package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a media item; l restores one from its Bundle. */
public final class p_2 implements f_2 {
    public static final f_2.a_2<p_2> l = bundle -> new p_2(bundle.getString(s_2.a(0), ""));
    public final String mediaId;

    public p_2(String mediaId) {
        this.mediaId = mediaId;
    }
}
