/*
 * Animator listener that prepares and cleans up a circular-reveal view around an animation,
 * choosing its work by mode. In mode 0 it builds the view's reveal cache at start and destroys the
 * cache at the end. In any other mode it leaves the start unchanged and, at the end, sets the
 * reveal radius to Float.MAX_VALUE.
 */
package app.ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public final class RevealListener extends AnimatorListenerAdapter {
    public final int mode;
    public final CircularRevealView revealView;

    public RevealListener(CircularRevealView revealView, int mode) {
        super();
        this.mode = mode;
        this.revealView = revealView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                this.revealView.destroyCircularRevealCache();
                return;
            default:
                {
                    CircularRevealView view = this.revealView;
                    // The RevealInfo is changed in place and then set again, so the new radius
                    // goes through the view's setter rather than only through the object the view
                    // returned.
                    RevealInfo revealInfo = view.getRevealInfo();
                    revealInfo.radius = Float.MAX_VALUE;
                    view.setRevealInfo(revealInfo);
                    return;
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                revealView.buildCircularRevealCache();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
