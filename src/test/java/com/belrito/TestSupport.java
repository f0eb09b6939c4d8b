package com.belrito;

import android.os.Looper;

import org.json.JSONObject;

import java.util.function.BooleanSupplier;

import io.realm.Realm;
import storefront.backend.StorefrontServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared test set-up: an empty local store, the storefront stand-in, and waits on the main looper. */
public final class TestSupport {
    /** Empties the local store and starts the storefront stand-in, pointing the app's setting at it. */
    public static StorefrontServer storefront() throws Exception {
        Realm.getDefaultInstance().deleteAll();
        StorefrontServer server = new StorefrontServer();
        BelritoApplication.instance.preferences.edit().putString("storefrontUrl", server.url()).commit();
        return server;
    }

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

    /** True when every brace and parenthesis closes and commas stand only between siblings. */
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
