/*
 * Forwards every animator frame to Util.applyAnimatedHeight, together with the view, its layout
 * params, a target size and a restore flag. All of these are fixed at construction. The listener
 * keeps no state between frames, so every update receives the same values, and the resizing itself
 * is done in Util.
 */
package br.com.jalrelix.imoveis.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final boolean restoreBounds;
    public final int targetSize;
    public final ViewGroup.LayoutParams layoutParams;
    public final View view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Util.applyAnimatedHeight(
                restoreBounds,
                targetSize,
                layoutParams,
                view,
                valueAnimator
        );
    }

    public LayoutAnimationListener(View v, int targetSize,
            ViewGroup.LayoutParams layoutParams, boolean restoreBounds) {
        this.restoreBounds = restoreBounds;
        this.targetSize = targetSize;
        this.layoutParams = layoutParams;
        this.view = v;
    }
}
