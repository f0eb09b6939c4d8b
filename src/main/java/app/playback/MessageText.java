package app.playback;

public final class MessageText {
    /** The text and the number, built in a builder of the given capacity. */
    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
