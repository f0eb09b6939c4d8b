package kiwi;

/** Hears whether the size advisor answered. */
public interface KiwiResultHandler {
    void onKiwiResult(boolean available);
}
