/*
 * Exposes a CircularRevealView's scrim color as an animatable Integer property named
 * circularRevealScrimColor, shared through the SCRIM_COLOR instance.
 */
package app.ui.reveal;

import android.util.Property;

public final class ScrimColorProperty extends Property {
    public static final ScrimColorProperty SCRIM_COLOR;

    static {
        SCRIM_COLOR = new ScrimColorProperty(Integer.class, "circularRevealScrimColor");
    }

    public ScrimColorProperty(Class valueType, String name) {
        super(valueType, name);
    }

    @Override
    public final Object get(Object object) {
        return ((CircularRevealView) object).getCircularRevealScrimColor();
    }

    /**
     * The value is unboxed from Integer, so a null value throws NullPointerException and a value
     * of any other type throws ClassCastException.
     */
    @Override
    public final void set(Object object, Object value) {
        ((CircularRevealView) object).setCircularRevealScrimColor((Integer) value);
    }
}
