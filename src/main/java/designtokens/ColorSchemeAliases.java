/*
 * Maps each color scheme role to a tone from ColorPalette by copying the packed Color long.
 * Reading any field here first runs ColorPalette's static block, so the palette values are set
 * before these copies are taken.
 */
package designtokens;

public abstract class ColorSchemeAliases {
    public static final long background = ColorPalette.neutral99;
    public static final long error = ColorPalette.error40;
    public static final long errorContainer = ColorPalette.error90;
    public static final long inverseOnSurface = ColorPalette.neutral95;
    public static final long inversePrimary = ColorPalette.primary80;
    public static final long inverseSurface = ColorPalette.neutral20;
    public static final long onBackground = ColorPalette.neutral10;
    public static final long onError = ColorPalette.error100;
    public static final long onErrorContainer = ColorPalette.error10;
    public static final long onPrimary = ColorPalette.primary100;
    public static final long onPrimaryContainer = ColorPalette.primary10;
    public static final long onSecondary = ColorPalette.secondary100;
    public static final long onSecondaryContainer = ColorPalette.secondary10;
    /**
     * onSurface copies onBackground (neutral10), read through this class. onBackground is not a
     * constant, so moving this line above it would copy 0 instead.
     */
    public static final long onSurface = ColorSchemeAliases.onBackground;
    public static final long onSurfaceVariant = ColorPalette.neutralVariant30;
    public static final long onTertiary = ColorPalette.tertiary100;
    public static final long onTertiaryContainer = ColorPalette.tertiary10;
    public static final long outline = ColorPalette.neutralVariant50;
    public static final long outlineVariant = ColorPalette.neutralVariant80;
    /**
     * Roles pair up by tone: primary is 40, primaryContainer 90, onPrimaryContainer 10 and
     * onPrimary 100. The secondary, tertiary and error roles follow the same 40, 90, 10, 100
     * pattern.
     */
    public static final long primary = ColorPalette.primary40;
    public static final long primaryContainer = ColorPalette.primary90;
    public static final long scrim = ColorPalette.neutral0;
    public static final long secondary = ColorPalette.secondary40;
    public static final long secondaryContainer = ColorPalette.secondary90;
    /**
     * surface copies background (neutral99) the same way and must stay below it for the same
     * reason.
     */
    public static final long surface = ColorSchemeAliases.background;
    public static final long surfaceBright = ColorPalette.neutral98;
    public static final long surfaceContainer = ColorPalette.neutral94;
    public static final long surfaceContainerHigh = ColorPalette.neutral92;
    public static final long surfaceContainerHighest = ColorPalette.neutral90;
    public static final long surfaceContainerLow = ColorPalette.neutral96;
    /**
     * The container levels darken step by step: Lowest is neutral100, Low 96, base 94, High 92 and
     * Highest 90, with surfaceDim at 87 and surfaceBright at 98.
     */
    public static final long surfaceContainerLowest = ColorPalette.neutral100;
    public static final long surfaceDim = ColorPalette.neutral87;
    public static final long surfaceVariant = ColorPalette.neutralVariant90;
    public static final long tertiary = ColorPalette.tertiary40;
    public static final long tertiaryContainer = ColorPalette.tertiary90;
}
