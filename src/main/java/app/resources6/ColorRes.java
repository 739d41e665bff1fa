/*
 * Integer resource identifiers for two colors, under these constant names.
 */
package app.resources6;

public abstract class ColorRes {
    public static final int colorPrimary = 2131099727;
    public static final int white = 2131100588;
}
