package tracks;

import com.google.android.exoplayer2.Format;

/** The formats the player selected, one a renderer. */
public final class TrackSelections {
    public final Format[] selected;

    public TrackSelections(Format... selected) {
        this.selected = selected;
    }
}
