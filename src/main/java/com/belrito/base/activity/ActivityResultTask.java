package com.belrito.base.activity;

import android.app.Activity;

/** Mode 1, the reset mail answered: success closes the screen, a failure shows the error alert. */
public final class ActivityResultTask implements Runnable {
    public final Activity activity;
    public final boolean success;
    public final Object[] results;
    public final int mode;

    public ActivityResultTask(Activity activity, boolean success, Object[] results, int mode) {
        this.activity = activity;
        this.success = success;
        this.results = results;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (success) {
            activity.finish();
        } else {
            new TaskRunnable(activity, -1).run();
        }
    }
}
