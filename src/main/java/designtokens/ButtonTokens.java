/*
 * Sets the filled button's tokens: a Primary container, OnPrimary label and icon, a container
 * height of 40, and separate colors for the disabled state.
 */
package designtokens;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import shape.CornerShape;
import shape.CornerShapes;

/**
 * disabledLabelColor is set to OnSurface on its own. Changing labelColor leaves the
 * disabled label as it is.
 */
public abstract class ButtonTokens {
    public static final ColorSchemeKeyTokens containerColor;
    public static final ColorSchemeKeyTokens labelColor;
    public static final ColorSchemeKeyTokens iconColor;
    public static final float containerHeight;
    public static final ColorSchemeKeyTokens disabledLabelColor;
    public static final ColorSchemeKeyTokens disabledIconColor;

    static {
        CornerShape shape = CornerShapes.circle;
        containerColor = ColorSchemeKeyTokens.Primary;
        labelColor = ColorSchemeKeyTokens.OnPrimary;
        iconColor = ColorSchemeKeyTokens.OnPrimary;
        containerHeight = (float) 40.0;
        disabledLabelColor = ColorSchemeKeyTokens.OnSurface;
        // The disabled icon uses OnSurfaceVariant while the disabled label uses OnSurface, so the
        // two can dim differently.
        disabledIconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    }
}
