package mediasource;

/** The order in which the children of a concatenation play. */
public final class PlaybackOrder {
    public final int[] order;

    public PlaybackOrder(int... order) {
        this.order = order;
    }
}
