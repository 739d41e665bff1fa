/*
 * Text sizes computed once when the class loads and read by AppTypography for its font sizes.
 */
package app.theme;

import units.DimensUnits;

public abstract class SpacingTokens {
    /**
     * Despite the dp prefix, each value comes from DimensUnits.sp with the number in its name as
     * the argument.
     */
    public static final long dp12 = DimensUnits.sp(12);
    public static final long dp14 = DimensUnits.sp(14);
    public static final long dp16 = DimensUnits.sp(16);
    public static final long dp18 = DimensUnits.sp(18);
    public static final long dp20 = DimensUnits.sp(20);
    public static final long dp24 = DimensUnits.sp(24);
    public static final long dp32 = DimensUnits.sp(32);

    static {
        DimensUnits.sp(48);
    }
}
