/*
 * Integer resource identifier for a single font, under this constant name.
 */
package app.resources6;

public abstract class FontRes {
    public static final int roboto_regular = 2131296259;
}
