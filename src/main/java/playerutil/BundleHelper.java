package playerutil;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class BundleHelper {
    /** The value restored from the Bundle, or null for no Bundle. */
    public static <T extends Bundleable> T fromNullableBundle(Bundleable.Creator<T> creator, Bundle bundle) {
        return bundle == null ? null : creator.fromBundle(bundle);
    }
}
