package app.ui.reveal;

import android.animation.TypeEvaluator;

import app.math.MathUtils;

/**
 * Interpolates centre and radius between two reveal infos. Every call returns the same tempInfo,
 * which the next call overwrites, so callers must copy a result to keep it. The shared INSTANCE
 * should stay on one thread.
 */
public final class RevealInfoEvaluator implements TypeEvaluator {
    public static final RevealInfoEvaluator INSTANCE;
    public final BottomSheetContent tempInfo;

    static {
        INSTANCE = new RevealInfoEvaluator();
    }

    public RevealInfoEvaluator() {
        this.tempInfo = new BottomSheetContent();
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        BottomSheetContent from = (BottomSheetContent) startValue;
        BottomSheetContent to = (BottomSheetContent) endValue;
        float startCenterX = (MathUtils.lerp(from.centerX, to.centerX, fraction));
        float startCenterY = (MathUtils.lerp(from.centerY, to.centerY, fraction));
        float startRadius = (MathUtils.lerp(from.radius, to.radius, fraction));
        this.tempInfo.centerX = startCenterX;
        this.tempInfo.centerY = startCenterY;
        this.tempInfo.radius = startRadius;
        return this.tempInfo;
    }
}
