package designtokens;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The tones are assigned in the static block, so they are not compile-time constants. Readers such
 * as ColorSchemeAliases get them during class initialization, which runs this block first.
 */
public abstract class ColorPalette {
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
        ColorKt.e(0, 0, 0);
        ColorKt.e(0, 0, 0);
        // The suffix runs from dark to light, for example error10 (65, 14, 11) against error90
        // (249, 222, 220). Every value here lies between 0 and 255.
        error10 = ColorKt.e(65, 14, 11);
        error100 = ColorKt.e(255, 255, 255);
        ColorKt.e(96, 20, 16);
        ColorKt.e(140, 29, 24);
        error40 = ColorKt.e(179, 38, 30);
        ColorKt.e(220, 54, 46);
        ColorKt.e(228, 105, 98);
        ColorKt.e(236, 146, 142);
        ColorKt.e(242, 184, 181);
        error90 = ColorKt.e(249, 222, 220);
        ColorKt.e(252, 238, 238);
        ColorKt.e(255, 251, 249);
        // neutral0 (0, 0, 0) and neutral100 (255, 255, 255) are the extremes. The other neutral
        // tones fall between them in suffix order, such as neutral20 (49, 48, 51).
        neutral0 = ColorKt.e(0, 0, 0);
        neutral10 = ColorKt.e(28, 27, 31);
        neutral100 = ColorKt.e(255, 255, 255);
        ColorKt.e(32, 31, 35);
        ColorKt.e(43, 41, 45);
        neutral20 = ColorKt.e(49, 48, 51);
        ColorKt.e(49, 48, 51);
        ColorKt.e(49, 48, 51);
        ColorKt.e(72, 70, 73);
        ColorKt.e(14, 14, 17);
        ColorKt.e(96, 93, 98);
        ColorKt.e(120, 117, 121);
        ColorKt.e(20, 19, 23);
        ColorKt.e(147, 144, 148);
        ColorKt.e(174, 170, 174);
        ColorKt.e(201, 197, 202);
        neutral87 = ColorKt.e(221, 216, 221);
        neutral90 = ColorKt.e(230, 225, 229);
        neutral92 = ColorKt.e(236, 231, 236);
        neutral94 = ColorKt.e(241, 236, 241);
        neutral95 = ColorKt.e(244, 239, 244);
        neutral96 = ColorKt.e(247, 242, 247);
        neutral98 = ColorKt.e(253, 248, 253);
        // neutral99 backs both background and surface in ColorSchemeAliases.
        neutral99 = ColorKt.e(255, 251, 254);
        ColorKt.e(0, 0, 0);
        ColorKt.e(29, 26, 34);
        ColorKt.e(255, 255, 255);
        ColorKt.e(50, 47, 55);
        neutralVariant30 = ColorKt.e(73, 69, 79);
        ColorKt.e(96, 93, 102);
        neutralVariant50 = ColorKt.e(121, 116, 126);
        ColorKt.e(147, 143, 153);
        ColorKt.e(174, 169, 180);
        neutralVariant80 = ColorKt.e(202, 196, 208);
        neutralVariant90 = ColorKt.e(231, 224, 236);
        ColorKt.e(245, 238, 250);
        ColorKt.e(255, 251, 254);
        ColorKt.e(0, 0, 0);
        primary10 = ColorKt.e(33, 0, 93);
        // Every 100 tone receives (255, 255, 255), so onPrimary, onSecondary, onTertiary and
        // onError share one value. Change them together or they diverge.
        primary100 = ColorKt.e(255, 255, 255);
        ColorKt.e(56, 30, 114);
        ColorKt.e(79, 55, 139);
        primary40 = ColorKt.e(103, 80, 164);
        ColorKt.e(127, 103, 190);
        ColorKt.e(154, 130, 219);
        ColorKt.e(182, 157, 248);
        primary80 = ColorKt.e(208, 188, 255);
        primary90 = ColorKt.e(234, 221, 255);
        ColorKt.e(246, 237, 255);
        ColorKt.e(255, 251, 254);
        ColorKt.e(0, 0, 0);
        secondary10 = ColorKt.e(29, 25, 43);
        secondary100 = ColorKt.e(255, 255, 255);
        ColorKt.e(51, 45, 65);
        ColorKt.e(74, 68, 88);
        secondary40 = ColorKt.e(98, 91, 113);
        ColorKt.e(122, 114, 137);
        ColorKt.e(149, 141, 165);
        ColorKt.e(176, 167, 192);
        ColorKt.e(204, 194, 220);
        secondary90 = ColorKt.e(232, 222, 248);
        ColorKt.e(246, 237, 255);
        ColorKt.e(255, 251, 254);
        ColorKt.e(0, 0, 0);
        tertiary10 = ColorKt.e(49, 17, 29);
        tertiary100 = ColorKt.e(255, 255, 255);
        ColorKt.e(73, 37, 50);
        ColorKt.e(99, 59, 72);
        tertiary40 = ColorKt.e(125, 82, 96);
        ColorKt.e(152, 105, 119);
        ColorKt.e(181, 131, 146);
        ColorKt.e(210, 157, 172);
        ColorKt.e(239, 184, 200);
        tertiary90 = ColorKt.e(255, 216, 228);
        ColorKt.e(255, 236, 241);
        ColorKt.e(255, 251, 250);
        ColorKt.e(255, 255, 255);
    }
}
