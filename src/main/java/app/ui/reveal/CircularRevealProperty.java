/*
 * Exposes a view's reveal geometry as an animatable property named circularReveal, so property
 * animators can read and write the RevealInfo of any CircularRevealView through the shared
 * CIRCULAR_REVEAL instance.
 */
package app.ui.reveal;

import android.util.Property;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public final class CircularRevealProperty extends Property {
    public static final CircularRevealProperty CIRCULAR_REVEAL;

    static {
        CIRCULAR_REVEAL = new CircularRevealProperty(RevealInfo.class, "circularReveal");
    }

    public CircularRevealProperty(Class valueType, String name) {
        super(valueType, name);
    }

    @Override
    public final Object get(Object object) {
        // The target must implement CircularRevealView; any other object fails the cast.
        return ((CircularRevealView) object).getRevealInfo();
    }

    /**
     * The value must be a RevealInfo; anything else fails the cast.
     */
    @Override
    public final void set(Object object, Object value) {
        ((CircularRevealView) object).setRevealInfo((RevealInfo) value);
    }
}
