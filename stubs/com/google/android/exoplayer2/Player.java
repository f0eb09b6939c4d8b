package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: the player's listener and position info. */
public interface Player {
    /** Player events. */
    interface c {
        void i(boolean isLoading);

        void o(boolean isLoading);

        void R(tracks.TrackSettings trackSettings);

        void M(boolean playWhenReady, int playbackState);

        void r(Object mediaMetadata);

        void K(Format[] trackGroups, v4.TrackSelections trackSelections);
    }

    /** Where playback is: window, media item, period and positions. */
    final class f_2 implements com.google.android.exoplayer2.f_2 {
        public final Object windowUid;
        public final int windowIndex;
        public final p_2 mediaItem;
        public final Object periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final long contentPositionMs;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        public f_2(Object windowUid, int windowIndex, p_2 mediaItem, Object periodUid, int periodIndex, long positionMs,
                   long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.windowIndex = windowIndex;
            this.mediaItem = mediaItem;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }

        public static String a(int field) {
            return Integer.toString(field, 36);
        }
    }
}
