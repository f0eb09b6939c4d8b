package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

/** Stand-in for ExoPlayer's track selector: its parameters and their builder. */
public final class DefaultTrackSelector {
    public static final class Parameters implements com.google.android.exoplayer2.Bundleable {
        public static final Parameters DEFAULT_WITHOUT_CONTEXT = new Parameters(Integer.MAX_VALUE, Integer.MAX_VALUE, null);
        /**
         * Only three of ExoPlayer's many track selection parameters are kept, and the builder
         * reads no other Bundle key.
         */
        public final int maxVideoWidth;
        public final int maxVideoHeight;
        public final String preferredAudioLanguage;

        public Parameters(int maxVideoWidth, int maxVideoHeight, String preferredAudioLanguage) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            this.preferredAudioLanguage = preferredAudioLanguage;
        }

        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }

    /** Starts from the defaults (DEFAULT_WITHOUT_CONTEXT when none) and takes what the Bundle holds. */
    public static final class ParametersBuilder {
        private final Parameters parameters;

        public ParametersBuilder(Bundle bundle, Parameters defaults) {
            Parameters base = defaults == null ? Parameters.DEFAULT_WITHOUT_CONTEXT : defaults;
            parameters = new Parameters(bundle.getInt(Parameters.keyForField(0), base.maxVideoWidth),
                    bundle.getInt(Parameters.keyForField(1), base.maxVideoHeight),
                    bundle.getString(Parameters.keyForField(2), base.preferredAudioLanguage));
        }

        public Parameters build() {
            return parameters;
        }
    }
}
