/*
 * Holds one helper that reveals a view by fading it in with the view's own ViewPropertyAnimator.
 */
package b3;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class AnimationUtil {

    /**
     * Makes the view visible and fades it in from alpha 0, starting after delay and lasting
     * duration (both in ms); end, when not null, runs once the fade is over.
     */
    public static void animateIn(View view, long delay, long duration, Runnable end) {
        // Alpha is zeroed before the view turns visible, so it never appears for a frame at its
        // old alpha.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animator = view.animate().alpha(1f).setStartDelay(delay).setDuration(duration);
        if (end != null) {
            animator.withEndAction(end);
        }
    }
}
