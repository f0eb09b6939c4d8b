/*
 * When the slide-out animation ends, the fragment's overlay social view is set to GONE, so it no
 * longer takes layout space or gets touches.
 */
package fragmentcallbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belrito.base.fragment.CommonUrlFragment;

/** Hides the social bar once it has slid out. */
public final class SlideOutListener extends AnimatorListenerAdapter {
    public final CommonUrlFragment fragment;

    public SlideOutListener(CommonUrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so a cancelled slide hides the view
        // too.
        fragment.mOverlaySocialIncludeView.setVisibility(View.GONE);
    }
}
