package com.facebook;

import android.content.Intent;

/** Stand-in for the Facebook SDK's login: the result of its login activity. */
public interface CallbackManager {
    final class ActivityResultParameters {
        public final int resultCode;
        public final Intent data;

        public ActivityResultParameters(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
