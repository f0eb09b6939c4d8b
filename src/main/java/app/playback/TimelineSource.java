package app.playback;

/** A media source's timeline and its uid. */
public interface TimelineSource {
    com.google.android.exoplayer2.a0_2 getTimeline();

    Object getUid();
}
