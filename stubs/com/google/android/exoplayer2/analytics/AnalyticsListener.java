package com.google.android.exoplayer2.analytics;

/** Stand-in for ExoPlayer: analytics events; a_2 is an event's time. */
public interface AnalyticsListener {
    void Z(a_2 eventTime, video.VideoDimensions dimensions);

    void c(a_2 eventTime, int width, int height, int rotationDegrees, float pixelRatio);

    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
