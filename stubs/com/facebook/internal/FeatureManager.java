package com.facebook.internal;

import java.util.EnumSet;

/** Stand-in for the Facebook SDK's feature manager: answers whether a feature is on, from its own setting. */
public final class FeatureManager {
    /** The features that are on. */
    public static final EnumSet<Feature> enabled = EnumSet.allOf(Feature.class);

    public static void checkFeature(Feature feature, Callback callback) {
        callback.onCompleted(enabled.contains(feature));
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public enum Feature { CrashReport, ErrorReport, AnrReport }
}
