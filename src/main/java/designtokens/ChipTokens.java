/*
 * Sets chip tokens, mostly by chaining. leadingSize, trailingSize and trailingPadding all end up
 * equal to height, which is DimensionTokens.level0. leadingColor equals labelColor, which is
 * OnSurface.
 */
package designtokens;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ChipTokens {
    public static final float height = DimensionTokens.level0;
    public static final ShapeKeyTokens shape = ShapeKeyTokens.CornerFull;
    public static final ColorSchemeKeyTokens labelColor = ColorSchemeKeyTokens.OnSurface;
    /**
     * Static fields initialize top to bottom, so each chained token must stay below the field it
     * reads.
     */
    public static final float leadingSize = ChipTokens.height;
    public static final ColorSchemeKeyTokens leadingColor = ChipTokens.labelColor;
    public static final float trailingSize = ChipTokens.leadingSize;
    public static final float paddingStart = DimensionTokens.level1;
    public static final ColorSchemeKeyTokens selectedLabelColor = ColorSchemeKeyTokens.OnPrimary;
    public static final float trailingPadding = ChipTokens.trailingSize;
}
