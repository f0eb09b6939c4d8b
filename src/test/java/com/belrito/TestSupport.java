package com.belrito;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import io.realm.Realm;
import storefront.backend.StorefrontServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared test set-up and checks. */
public final class TestSupport {
    /** Empties the store; starts the storefront stand-in and points the app at it. */
    public static StorefrontServer storefront() throws Exception {
        Realm.getDefaultInstance().deleteAll();
        StorefrontServer server = new StorefrontServer();
        BelritoApplication.instance.preferences.edit().putString("storefrontUrl", server.url()).commit();
        return server;
    }

    public static <T extends Activity> T act(Class<T> c) { return Robolectric.buildActivity(c).setup().get(); }

    /** Runs the main looper until the condition holds (5 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The query text of the last request the stand-in got. */
    public static String lastQuery(StorefrontServer server) throws Exception {
        return new JSONObject(server.requests.get(server.requests.size() - 1)).getString("query");
    }

    /** Every bracket closes; commas stand only between siblings. */
    public static boolean wellFormed(String query) {
        int depth = 0;
        for (int i = 0; i < query.length(); i++) {
            char c = query.charAt(i);
            char previous = i > 0 ? query.charAt(i - 1) : ' ';
            char next = i + 1 < query.length() ? query.charAt(i + 1) : ' ';
            if (c == '{' || c == '(' || c == '[') {
                depth++;
            } else if (c == '}' || c == ')' || c == ']') {
                if (--depth < 0 || previous == ',') {
                    return false;
                }
            } else if (c == ',' && ("{([,".indexOf(previous) >= 0 || "})],".indexOf(next) >= 0)) {
                return false;
            }
        }
        return depth == 0;
    }
}
