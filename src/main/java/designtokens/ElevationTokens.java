/*
 * Sets elevation levels from DimensionTokens: low is level1, hovered level2, medium level3 and
 * high level4, while focused reuses low.
 */
package designtokens;

public abstract class ElevationTokens {
    public static final float elevationHigh = DimensionTokens.level4;
    public static final float elevationLow = DimensionTokens.level1;
    public static final float elevationLowFocused = ElevationTokens.elevationLow;
    public static final float elevationLowHovered = DimensionTokens.level2;
    public static final float elevationMedium = DimensionTokens.level3;
}
