package animations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** The animations a view can play. */
public enum Techniques {
    /** Moves the view down by its height while it fades out. */
    SlideOutDown;

    public Animator animatorFor(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, view.getHeight()));
        return set;
    }
}
