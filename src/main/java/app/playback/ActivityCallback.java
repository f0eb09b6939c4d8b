/*
 * Adapts one stored object to four unrelated callback interfaces, and each method casts target to
 * the type it expects, so an instance only suits the callbacks that match what it was built with.
 * Activity results are moved onto the main thread, while the player-listener and Volley paths call
 * straight through.
 */
package app.playback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Player;
import com.belrito.base.activity.ActivityResultTask;
import com.belrito.base.activity.CommonForgotPasswordActivity;
import com.belrito.base.activity.CommonSearchFilterActivity;
import com.belrito.base.activity.TaskRunnable;
import com.belrito.base.service.ServiceCallback;

import java.util.Objects;

import org.json.JSONObject;

public final class ActivityCallback implements util.ListenerSet.Event, ServiceCallback,
        com.belrito.base.util.ResultCallback, Response.Listener {

    public final Object target;

    public ActivityCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onServiceResult(boolean success, Object[] results) {
        // A target of another type fails this cast with ClassCastException; a null target passes
        // the cast and is stopped by the next check instead.
        Activity activity = (CommonForgotPasswordActivity) this.target;
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new ActivityResultTask(activity, success, results, 1));
    }

    @Override
    public void onResult(boolean success) {
        CommonSearchFilterActivity commonSearchFilterActivity = (CommonSearchFilterActivity) this.target;
        Objects.requireNonNull(commonSearchFilterActivity);
        // A failed result posts nothing; only success schedules the task on the main looper.
        if (success) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(commonSearchFilterActivity, 1));
        }
    }

    @Override
    public void invoke(Object obj) {
        ExoPlayerImpl player = (ExoPlayerImpl) this.target;
        ((Player.EventListener) obj).onMediaMetadataChanged(player.mediaMetadata);
    }

    /**
     * The Volley response is cast to JSONObject and forwarded with a fixed true flag, so no
     * failure reaches onJsonResult through this path.
     */
    @Override
    public void onResponse(Object obj) {
        ((com.belrito.base.service.JsonResponseCallback) this.target).onJsonResult(true, (JSONObject) obj);
    }
}
