package com.belrito.base.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

/** Short messages over a screen. */
public final class MessageHelper {
    public static final class Banner {
        /** Shows the first text above the second; a null or empty text is left out. */
        public static void show(Activity activity, String first, String second, int duration) {
            String text = TextUtils.isEmpty(first) ? second : TextUtils.isEmpty(second) ? first : first + "\n" + second;
            Toast.makeText(activity, text, duration).show();
        }
    }
}
