/*
 * Judges the sign-in by the local Realm store rather than by the call's answer. After the progress
 * bar is hidden, a stored customer means success, and none hands the activity to a TaskRunnable
 * with -1.
 */
package tasks;

import android.app.Activity;
import android.view.View;

import com.belrito.base.activity.CommonLoginActivity;
import com.belrito.base.activity.TaskRunnable;
import com.belrito.base.util.SessionUtils;

import io.realm.Realm;

/** Mode 1, the sign-in answered: hides the progress; signed in closes the screen, else the error alert shows. */
public final class LoginUiTask implements Runnable {
    public final Activity activity;
    public final int mode;

    public LoginUiTask(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * The activity must be a CommonLoginActivity, or the cast in the first line throws
     * ClassCastException.
     */
    @Override
    public void run() {
        ((CommonLoginActivity) activity).progressBar.setVisibility(View.GONE);
        // Any stored customer counts as signed in; the first one Realm finds is enough.
        if (SessionUtils.findCustomer(Realm.getDefaultInstance()) != null) {
            // The result is set before finish, so it is delivered to the activity that started
            // this screen.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            new TaskRunnable(activity, -1).run();
        }
    }
}
