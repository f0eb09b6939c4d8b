package v4;

import android.os.Bundle;

/** Stand-in for ExoPlayer's track selector: its parameters (d_2) and their builder (e_2). */
public final class f_2 {
    public static final class d_2 implements com.google.android.exoplayer2.f_2 {
        public static final d_2 S = new d_2(Integer.MAX_VALUE, Integer.MAX_VALUE, null);
        public final int maxVideoWidth;
        public final int maxVideoHeight;
        public final String preferredAudioLanguage;

        public d_2(int maxVideoWidth, int maxVideoHeight, String preferredAudioLanguage) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            this.preferredAudioLanguage = preferredAudioLanguage;
        }

        public static String a(int field) {
            return Integer.toString(field, 36);
        }
    }

    /** Starts from the defaults (S when none) and takes what the Bundle holds. */
    public static final class e_2 {
        private final d_2 parameters;

        public e_2(Bundle bundle, d_2 defaults) {
            d_2 base = defaults == null ? d_2.S : defaults;
            parameters = new d_2(bundle.getInt(d_2.a(0), base.maxVideoWidth), bundle.getInt(d_2.a(1), base.maxVideoHeight),
                    bundle.getString(d_2.a(2), base.preferredAudioLanguage));
        }

        public d_2 a() {
            return parameters;
        }
    }
}
