/*
 * On each animation frame, passes the animator's current Float value to the navigation item view's
 * e method, together with the progress fixed at construction.
 */
package ui.widget;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class ItemAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationBarItemView itemView;
    public final float progress;

    public ItemAnimatorListener(NavigationBarItemView navigationBarItemView, float f) {
        this.itemView = navigationBarItemView;
        this.progress = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must animate float values, because any other animated value type fails this
        // cast.
        float f = (Float) valueAnimator.getAnimatedValue();
        int[] states = NavigationBarItemView.J;
        itemView.e(f, progress);
    }
}
