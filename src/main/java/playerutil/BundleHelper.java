package playerutil;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;

public final class BundleHelper {
    /** The value restored from the Bundle, or null for no Bundle. */
    public static <T extends f_2> T fromNullableBundle(f_2.a_2<T> creator, Bundle bundle) {
        return bundle == null ? null : creator.e(bundle);
    }
}
