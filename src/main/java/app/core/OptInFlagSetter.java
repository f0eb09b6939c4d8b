/*
 * Sets the SDK flag o to true when the feature check reports enabled. A false result leaves it
 * unchanged.
 */
package app.core;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

public final class OptInFlagSetter implements FeatureManager.Callback {
    public static final OptInFlagSetter INSTANCE = new OptInFlagSetter();

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            FacebookSdk.o = true;
        }
    }
}
