/*
 * Interpolates between two RevealInfo values for an animator, blending centre x, centre y and
 * radius linearly by the animation fraction.
 */
package app.ui.reveal;

import android.animation.TypeEvaluator;

import com.google.android.material.math.MathUtils;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public final class RevealInfoEvaluator implements TypeEvaluator {
    public static final RevealInfoEvaluator INSTANCE;
    public final RevealInfo tempInfo;

    static {
        INSTANCE = new RevealInfoEvaluator();
    }

    public RevealInfoEvaluator() {
        this.tempInfo = new RevealInfo(0f, 0f, 0f);
    }

    /**
     * Returns the same tempInfo object on every call and overwrites its previous contents; a
     * caller that keeps a result must copy it, and animations sharing INSTANCE also share that
     * object.
     */
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        RevealInfo from = (RevealInfo) startValue;
        RevealInfo to = (RevealInfo) endValue;
        float startCenterX = (MathUtils.lerp(from.centerX, to.centerX, fraction));
        float startCenterY = (MathUtils.lerp(from.centerY, to.centerY, fraction));
        // Each component is from + fraction * (to - from); a radius going from 0 to 100 at
        // fraction 0.25 gives 25.
        float startRadius = (MathUtils.lerp(from.radius, to.radius, fraction));
        this.tempInfo.centerX = startCenterX;
        this.tempInfo.centerY = startCenterY;
        this.tempInfo.radius = startRadius;
        return this.tempInfo;
    }
}
