package com.belrito.base.activity;

import android.app.AlertDialog;

/** Closes the dialog that waited for a service; a failure shows the error alert. */
public final class DialogResultTask implements Runnable {
    public final BelritoBaseActivity activity;
    public final AlertDialog dialog;
    public final boolean success;
    public final Object[] results;

    public DialogResultTask(BelritoBaseActivity activity, AlertDialog dialog, boolean success, Object[] results) {
        this.activity = activity;
        this.dialog = dialog;
        this.success = success;
        this.results = results;
    }

    @Override
    public void run() {
        dialog.dismiss();
        if (!success) {
            new TaskRunnable(activity, -1).run();
        }
    }
}
