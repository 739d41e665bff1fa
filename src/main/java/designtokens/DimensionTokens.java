package designtokens;

/**
 * Dimension steps (in dp) that the component tokens are built from, from level0 (none) upwards.
 */
public abstract class DimensionTokens {
    public static final float level0 = 0.0f;
    public static final float level1 = 1.0f;
    public static final float level2 = 3.0f;
    public static final float level3 = 6.0f;
    public static final float level4 = 8.0f;
}
