/*
 * Sets a gap of 4, a container size of 32 and a padding equal to DimensionTokens.level1.
 */
package designtokens;

public abstract class SizeTokens {
    public static final float gap;
    public static final float containerSize;
    public static final float padding;

    static {
        gap = (float) 4.0;
        containerSize = (float) 32.0;
        padding = DimensionTokens.level1;
    }
}
