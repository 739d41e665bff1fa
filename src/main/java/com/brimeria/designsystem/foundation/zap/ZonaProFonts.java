/*
 * Defines int identifiers for eighteen font faces: nine weights from hairline to ultra, each with
 * an italic twin. The constants are assigned in a static block rather than as initializers. Under
 * Java rules that makes them not compile-time constants, so other classes read them at run time
 * instead of inlining them.
 */
package com.brimeria.designsystem.foundation.zap;

public abstract class ZonaProFonts {
    /**
     * Each upright face is declared directly before its italic variant.
     */
    public static final int zonapro_black;
    public static final int zonapro_black_italic;
    public static final int zonapro_bold;
    public static final int zonapro_bold_italic;
    public static final int zonapro_extra_bold;
    public static final int zonapro_extra_bold_italic;
    public static final int zonapro_hairline;
    public static final int zonapro_hairline_italic;
    public static final int zonapro_light;
    public static final int zonapro_light_italic;
    public static final int zonapro_regular;
    public static final int zonapro_regular_italic;
    public static final int zonapro_semibold;
    public static final int zonapro_semibold_italic;
    public static final int zonapro_thin;
    public static final int zonapro_thin_italic;
    public static final int zonapro_ultra;
    public static final int zonapro_ultra_italic;

    static {
        // The values rise by exactly one in declaration order, so every face has a distinct value.
        // Adding a face means choosing a value that collides with none of these.
        zonapro_black = 2131296260;
        zonapro_black_italic = 2131296261;
        zonapro_bold = 2131296262;
        zonapro_bold_italic = 2131296263;
        zonapro_extra_bold = 2131296264;
        zonapro_extra_bold_italic = 2131296265;
        zonapro_hairline = 2131296266;
        zonapro_hairline_italic = 2131296267;
        zonapro_light = 2131296268;
        zonapro_light_italic = 2131296269;
        zonapro_regular = 2131296270;
        zonapro_regular_italic = 2131296271;
        zonapro_semibold = 2131296272;
        zonapro_semibold_italic = 2131296273;
        zonapro_thin = 2131296274;
        zonapro_thin_italic = 2131296275;
        zonapro_ultra = 2131296276;
        zonapro_ultra_italic = 2131296277;
    }
}
