package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Branch SDK (the Branch service is not rebuilt): a session's referring params are
 * the query parameters of the link the activity was opened with.
 */
public class Branch {
    private static final Branch INSTANCE = new Branch();

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static Branch getInstance() {
        return INSTANCE;
    }

    public void initSession(BranchReferralInitListener listener, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        if (data != null && data.isOpaque()) {
            listener.onInitFinished(null, new BranchError("Unable to read the link " + data));
            return;
        }
        try {
            String query = data == null ? null : data.getEncodedQuery();
            // A null link gives empty params; pairs without '=' or a name are dropped, and a
            // repeated name keeps its last value.
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    params.put(Uri.decode(pair.substring(0, equals)), Uri.decode(pair.substring(equals + 1)));
                }
            }
        } catch (JSONException e) {
            listener.onInitFinished(null, new BranchError(e.getMessage()));
            return;
        }
        listener.onInitFinished(params, null);
    }
}
