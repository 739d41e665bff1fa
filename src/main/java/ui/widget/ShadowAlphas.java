/*
 * Takes the alpha channel of one ARGB color int, once, when the class loads.
 */
package ui.widget;

import android.graphics.Color;

public abstract class ShadowAlphas {
    public static final int alpha = Color.alpha(-1728053248);
}
