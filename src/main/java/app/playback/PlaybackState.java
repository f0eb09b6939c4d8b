package app.playback;

import com.google.android.exoplayer2.Format;

/** The media's state in the player: the track groups it offers. */
public final class PlaybackState {
    public final Format[] trackGroups;

    public PlaybackState(Format... trackGroups) {
        this.trackGroups = trackGroups;
    }
}
