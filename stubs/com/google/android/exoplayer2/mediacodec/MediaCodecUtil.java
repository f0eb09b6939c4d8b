package com.google.android.exoplayer2.mediacodec;

/** Stand-in for ExoPlayer: decoder scoring and its failure. */
public final class MediaCodecUtil {
    public interface ScoreProvider<T> {
        int getScore(T decoderInfo);
    }

    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(String message) {
            super(message);
        }
    }
}
