/*
 * Sets surface tokens: a CornerMedium shape on SurfaceVariant, spacing of level3, a gap of level1,
 * and padding on all four sides from level0.
 */
package designtokens;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class SurfaceTokens {
    public static final float paddingBottom;
    public static final ShapeKeyTokens shape;
    public static final ColorSchemeKeyTokens containerColor;
    public static final float paddingEnd;
    public static final float spacing;
    public static final float paddingStart;
    public static final float gap;
    public static final float paddingTop;

    static {
        paddingBottom = DimensionTokens.level0;
        shape = ShapeKeyTokens.CornerMedium;
        containerColor = ColorSchemeKeyTokens.SurfaceVariant;
        // paddingEnd, paddingStart and paddingTop chain back to paddingBottom, so changing
        // paddingBottom changes all four paddings.
        paddingEnd = paddingBottom;
        spacing = DimensionTokens.level3;
        paddingStart = paddingEnd;
        gap = DimensionTokens.level1;
        paddingTop = paddingStart;
    }
}
