/*
 * Sets top app bar tokens: a height of 64, a TitleLarge title, horizontal padding of level2, an
 * OnSurface container and OnSurfaceVariant icons.
 */
package designtokens;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TopAppBarTokens {
    public static final float containerHeight;
    public static final ColorSchemeKeyTokens containerColor;
    public static final TypographyKeyTokens titleTypography;
    public static final ColorSchemeKeyTokens scrolledContainerColor;
    public static final float horizontalPadding;
    public static final ColorSchemeKeyTokens iconColor;

    static {
        float elevation = DimensionTokens.level0;
        containerHeight = (float) 64.0;
        containerColor = ColorSchemeKeyTokens.OnSurface;
        titleTypography = TypographyKeyTokens.TitleLarge;
        // Copies containerColor, so these tokens give the same container color whether the bar is
        // scrolled or not.
        scrolledContainerColor = containerColor;
        horizontalPadding = DimensionTokens.level2;
        iconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    }
}
