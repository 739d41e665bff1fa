/*
 * Defines the tonal palette as packed Compose Color values held in longs. The static block builds
 * them from red, green, blue and alpha channels in the range 0 to 255. Each family (error,
 * neutral, neutral variant, primary, secondary and tertiary) runs from dark low tones to light
 * high ones, and ColorSchemeAliases reads the stored fields. These fields are set in the static
 * block, so they are not compile-time constants and are filled when the class first loads.
 */
package designtokens;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    /**
     * The number in each name is the tone, and lower is darker. For example, error10 is (65,14,11)
     * and error90 is (249,222,220).
     */
    public static final long error10;
    public static final long error100;
    public static final long error40;
    public static final long error90;
    public static final long neutral0;
    public static final long neutral10;
    public static final long neutral100;
    public static final long neutral20;
    public static final long neutral87;
    public static final long neutral90;
    public static final long neutral92;
    public static final long neutral94;
    public static final long neutral95;
    public static final long neutral96;
    public static final long neutral98;
    public static final long neutral99;
    public static final long neutralVariant30;
    public static final long neutralVariant50;
    public static final long neutralVariant80;
    public static final long neutralVariant90;
    public static final long primary10;
    public static final long primary100;
    public static final long primary40;
    public static final long primary80;
    public static final long primary90;
    public static final long secondary10;
    public static final long secondary100;
    public static final long secondary40;
    public static final long secondary90;
    public static final long tertiary10;
    public static final long tertiary100;
    public static final long tertiary40;
    public static final long tertiary90;

    // Every palette tone is created; only the tones the color scheme uses are kept.
    static {
        ColorKt.Color(0, 0, 0, 255);
        ColorKt.Color(0, 0, 0, 255);
        // Every tone passes alpha 255, so every color here is fully opaque.
        error10 = ColorKt.Color(65, 14, 11, 255);
        // error100 is pure white and becomes onError.
        error100 = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(96, 20, 16, 255);
        ColorKt.Color(140, 29, 24, 255);
        // error40 (179,38,30) is the scheme's error color; error90 and error10 become its
        // container and on-container colors.
        error40 = ColorKt.Color(179, 38, 30, 255);
        ColorKt.Color(220, 54, 46, 255);
        ColorKt.Color(228, 105, 98, 255);
        ColorKt.Color(236, 146, 142, 255);
        ColorKt.Color(242, 184, 181, 255);
        error90 = ColorKt.Color(249, 222, 220, 255);
        ColorKt.Color(252, 238, 238, 255);
        ColorKt.Color(255, 251, 249, 255);
        // neutral0 is pure black and neutral100 pure white, the two ends of the neutral range.
        // They become scrim and surfaceContainerLowest.
        neutral0 = ColorKt.Color(0, 0, 0, 255);
        neutral10 = ColorKt.Color(28, 27, 31, 255);
        neutral100 = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(32, 31, 35, 255);
        ColorKt.Color(43, 41, 45, 255);
        // neutral20 (49,48,51) backs inverseSurface.
        neutral20 = ColorKt.Color(49, 48, 51, 255);
        ColorKt.Color(49, 48, 51, 255);
        ColorKt.Color(49, 48, 51, 255);
        ColorKt.Color(72, 70, 73, 255);
        ColorKt.Color(14, 14, 17, 255);
        ColorKt.Color(96, 93, 98, 255);
        ColorKt.Color(120, 117, 121, 255);
        ColorKt.Color(20, 19, 23, 255);
        ColorKt.Color(147, 144, 148, 255);
        ColorKt.Color(174, 170, 174, 255);
        ColorKt.Color(201, 197, 202, 255);
        // Tones 87 to 99 sit close together to feed the surface levels. For example, going from
        // neutral94 (241,236,241) to neutral95 (244,239,244) adds 3 to each channel.
        neutral87 = ColorKt.Color(221, 216, 221, 255);
        neutral90 = ColorKt.Color(230, 225, 229, 255);
        neutral92 = ColorKt.Color(236, 231, 236, 255);
        neutral94 = ColorKt.Color(241, 236, 241, 255);
        neutral95 = ColorKt.Color(244, 239, 244, 255);
        neutral96 = ColorKt.Color(247, 242, 247, 255);
        neutral98 = ColorKt.Color(253, 248, 253, 255);
        neutral99 = ColorKt.Color(255, 251, 254, 255);
        ColorKt.Color(0, 0, 0, 255);
        ColorKt.Color(29, 26, 34, 255);
        ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(50, 47, 55, 255);
        // In each stored neutral variant tone, blue is higher than red; for example,
        // neutralVariant30 is (73,69,79).
        neutralVariant30 = ColorKt.Color(73, 69, 79, 255);
        ColorKt.Color(96, 93, 102, 255);
        neutralVariant50 = ColorKt.Color(121, 116, 126, 255);
        ColorKt.Color(147, 143, 153, 255);
        ColorKt.Color(174, 169, 180, 255);
        neutralVariant80 = ColorKt.Color(202, 196, 208, 255);
        neutralVariant90 = ColorKt.Color(231, 224, 236, 255);
        ColorKt.Color(245, 238, 250, 255);
        ColorKt.Color(255, 251, 254, 255);
        ColorKt.Color(0, 0, 0, 255);
        // primary10 (33,0,93) is the darkest stored primary tone and becomes onPrimaryContainer.
        primary10 = ColorKt.Color(33, 0, 93, 255);
        primary100 = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(56, 30, 114, 255);
        ColorKt.Color(79, 55, 139, 255);
        // primary40 (103,80,164) is the scheme's primary color, and primary80 serves as
        // inversePrimary.
        primary40 = ColorKt.Color(103, 80, 164, 255);
        ColorKt.Color(127, 103, 190, 255);
        ColorKt.Color(154, 130, 219, 255);
        ColorKt.Color(182, 157, 248, 255);
        primary80 = ColorKt.Color(208, 188, 255, 255);
        primary90 = ColorKt.Color(234, 221, 255, 255);
        ColorKt.Color(246, 237, 255, 255);
        ColorKt.Color(255, 251, 254, 255);
        ColorKt.Color(0, 0, 0, 255);
        secondary10 = ColorKt.Color(29, 25, 43, 255);
        secondary100 = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(51, 45, 65, 255);
        ColorKt.Color(74, 68, 88, 255);
        // secondary40 (98,91,113) is the secondary color, and secondary90 and secondary10 give its
        // container pair.
        secondary40 = ColorKt.Color(98, 91, 113, 255);
        ColorKt.Color(122, 114, 137, 255);
        ColorKt.Color(149, 141, 165, 255);
        ColorKt.Color(176, 167, 192, 255);
        ColorKt.Color(204, 194, 220, 255);
        secondary90 = ColorKt.Color(232, 222, 248, 255);
        ColorKt.Color(246, 237, 255, 255);
        ColorKt.Color(255, 251, 254, 255);
        ColorKt.Color(0, 0, 0, 255);
        tertiary10 = ColorKt.Color(49, 17, 29, 255);
        tertiary100 = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(73, 37, 50, 255);
        ColorKt.Color(99, 59, 72, 255);
        // tertiary40 (125,82,96) is the tertiary color, and tertiary90 (255,216,228) is its
        // container.
        tertiary40 = ColorKt.Color(125, 82, 96, 255);
        ColorKt.Color(152, 105, 119, 255);
        ColorKt.Color(181, 131, 146, 255);
        ColorKt.Color(210, 157, 172, 255);
        ColorKt.Color(239, 184, 200, 255);
        tertiary90 = ColorKt.Color(255, 216, 228, 255);
        ColorKt.Color(255, 236, 241, 255);
        ColorKt.Color(255, 251, 250, 255);
        ColorKt.Color(255, 255, 255, 255);
    }
}
