package playback;

/** The player's state as its listeners hear it. */
public final class PlaybackInfo {
    public final boolean isLoading;
    public final boolean playWhenReady;
    public final int playbackState;

    public PlaybackInfo(boolean isLoading, boolean playWhenReady, int playbackState) {
        this.isLoading = isLoading;
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
    }
}
