/*
 * Builds a technique's animator for a view, sets its length and listeners, and starts it. with()
 * returns a fresh instance, so its duration and callbacks can be changed before playOn.
 */
package animations;

import android.animation.Animator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Plays a technique on a view, for duration ms, telling the callbacks. */
public final class YoYo {
    public final Techniques technique;
    public long duration = 1000L;
    public final List<Animator.AnimatorListener> callbacks = new ArrayList<>();

    private YoYo(Techniques technique) {
        this.technique = technique;
    }

    public static YoYo with(Techniques technique) {
        return new YoYo(technique);
    }

    public Animator playOn(View view) {
        Animator animator = technique.animatorFor(view);
        animator.setDuration(duration);
        // Listeners are attached before start() so each callback also receives the start event;
        // the started animator is returned so the caller can cancel it.
        for (Animator.AnimatorListener callback : callbacks) {
            animator.addListener(callback);
        }
        animator.start();
        return animator;
    }
}
