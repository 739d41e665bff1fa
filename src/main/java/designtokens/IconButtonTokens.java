/*
 * Sets icon button colors: OnSurface when enabled and when disabled, and OnSurfaceVariant when
 * toggled.
 */
package designtokens;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class IconButtonTokens {
    public static final ColorSchemeKeyTokens iconColor;
    public static final ColorSchemeKeyTokens disabledIconColor;
    public static final ColorSchemeKeyTokens toggledIconColor;

    static {
        float elevation = DimensionTokens.level0;
        iconColor = ColorSchemeKeyTokens.OnSurface;
        // Copies iconColor, so changing the enabled color also changes the disabled one.
        disabledIconColor = iconColor;
        toggledIconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    }
}
