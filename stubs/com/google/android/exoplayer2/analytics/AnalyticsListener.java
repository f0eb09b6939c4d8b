package com.google.android.exoplayer2.analytics;

/** Stand-in for ExoPlayer: analytics events and an event's time. */
public interface AnalyticsListener {
    /**
     * Unlike ExoPlayer's default methods, both overloads are abstract.
     */
    void onVideoSizeChanged(EventTime eventTime, video.VideoDimensions dimensions);

    void onVideoSizeChanged(EventTime eventTime, int width, int height, int rotationDegrees, float pixelRatio);

    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
