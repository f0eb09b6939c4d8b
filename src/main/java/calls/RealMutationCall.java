/*
 * Holds an endpoint, a GraphQL text and optional variables. Each enqueue call sends them on a new
 * thread of its own and returns the outcome through the main looper.
 */
package calls;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belrito.base.service.ResultCallback;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import storefront.MutationCall;

/**
 * Posts {"query": text, "variables": ...} to the endpoint on a worker thread. Success is an HTTP 200
 * answer without "errors"; the callback gets it and the "data" object on the main thread.
 */
public final class RealMutationCall implements MutationCall {
    public final String endpoint;
    public final String query;
    public final JSONObject variables;

    public RealMutationCall(String endpoint, String query, JSONObject variables) {
        this.endpoint = endpoint;
        this.query = query;
        this.variables = variables;
    }

    @Override
    public void enqueue(ResultCallback callback) {
        // The handler is created on the calling thread but bound to the main looper, so the
        // callback runs on the main thread whichever thread calls enqueue.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject answer = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                JSONObject body = new JSONObject().put("query", query);
                if (variables != null) {
                    body.put("variables", variables);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                // Any status other than 200 leaves answer null and the body unread; the code below
                // turns that into a failure with null data.
                if (connection.getResponseCode() == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                }
            } catch (Exception e) {
                // Network, I/O and JSON errors are only logged and leave answer null, so the
                // callback still runs exactly once, with success false.
                Log.w("RealMutationCall", "Storefront call failed", e);
            }
            // An answer such as {"data":{...},"errors":[...]} counts as a failure, but its data
            // object is still passed on.
            boolean success = answer != null && !answer.has("errors");
            JSONObject data = answer == null ? null : answer.optJSONObject("data");
            mainHandler.post(() -> callback.onResult(success, data));
        }).start();
    }
}
