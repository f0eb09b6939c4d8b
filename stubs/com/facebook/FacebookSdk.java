package com.facebook;

/** Stand-in for the Facebook SDK: its feature flags and its automatic app event logging setting. */
public final class FacebookSdk {
    public static boolean n;
    public static boolean o;
    public static boolean p;
    /** Whether the SDK logs app events, and so reports, on its own. */
    public static boolean autoLogAppEventsEnabled = true;

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }

    public interface a_2 {
    }
}
