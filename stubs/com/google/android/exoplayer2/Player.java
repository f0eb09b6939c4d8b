package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: the player's listener and position info. */
public interface Player {
    /** Player events. */
    interface EventListener {
        /**
         * All six are abstract here, unlike ExoPlayer's default no-op methods, so every listener
         * must implement each one.
         */
        void onLoadingChanged(boolean isLoading);

        void onIsLoadingChanged(boolean isLoading);

        void onTrackSelectionParametersChanged(tracks.TrackSettings trackSettings);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onMediaMetadataChanged(Object mediaMetadata);

        void onTracksChanged(Format[] trackGroups, tracks.TrackSelections trackSelections);
    }

    /** Where playback is: window, media item, period and positions. */
    final class PositionInfo implements Bundleable {
        public final Object windowUid;
        public final int windowIndex;
        public final MediaItem mediaItem;
        public final Object periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final long contentPositionMs;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        /**
         * No equals or hashCode here, unlike ExoPlayer, so two PositionInfo instances compare by
         * identity.
         */
        public PositionInfo(Object windowUid, int windowIndex, MediaItem mediaItem, Object periodUid, int periodIndex, long positionMs,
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

        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }
}
