/*
 * Sets the Fab tokens. Many are chained from one another in the static block, so several share a
 * value, and the order of assignment matters.
 */
package designtokens;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class FabTokens {
    /**
     * containerSize is DimensionTokens.level2 and is set at its declaration, before the static
     * block runs.
     */
    public static final float containerSize = DimensionTokens.level2;
    public static final ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraSmall;
    public static final float iconSize;
    public static final ColorSchemeKeyTokens containerColor;
    public static final ColorSchemeKeyTokens containerColorPressed;
    public static final TypographyKeyTokens labelTypography;
    public static final ColorSchemeKeyTokens labelColor;
    public static final ColorSchemeKeyTokens iconColor;
    public static final float padding;
    public static final ColorSchemeKeyTokens disabledLabelColor;
    public static final ColorSchemeKeyTokens disabledIconColor;
    public static final float disabledIconSize;

    static {
        iconSize = (float) 48.0;
        containerColor = ColorSchemeKeyTokens.OnSurface;
        // The chain of containerColorPressed, labelColor and disabledLabelColor leaves all three
        // at OnSurface, the same as containerColor. disabledIconColor likewise equals iconColor,
        // which is OnSurfaceVariant.
        containerColorPressed = containerColor;
        labelTypography = TypographyKeyTokens.LabelLarge;
        labelColor = containerColorPressed;
        iconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        padding = (float) 24.0;
        disabledLabelColor = labelColor;
        disabledIconColor = iconColor;
        // disabledIconSize takes padding's 24, not iconSize's 48, so padding must be assigned
        // above it.
        disabledIconSize = padding;
    }
}
