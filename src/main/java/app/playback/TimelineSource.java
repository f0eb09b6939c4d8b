package app.playback;

import com.google.android.exoplayer2.Timeline;

/** A media source's timeline and its uid. */
public interface TimelineSource {
    Timeline getTimeline();

    Object getUid();
}
