package app.core;

import android.content.Intent;

/** Stand-in for the Facebook SDK's login: the result of its login activity. */
public final class j_2 {
    public static final class a_2 {
        public final int resultCode;
        public final Intent data;

        public a_2(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
