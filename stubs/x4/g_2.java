package x4;

/** Stand-in for ExoPlayer: takes one value. */
public interface g_2 {
    void accept(Object value);
}
