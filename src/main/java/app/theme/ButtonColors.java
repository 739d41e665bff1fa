/*
 * Two Material Colors palettes, named dark and light, each built from twelve color literals and a
 * final boolean. The arguments follow the order of Material's Colors constructor parameters.
 */
package app.theme;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ButtonColors {
    /**
     * Positions five through nine and eleven and twelve match in both palettes. Only primary,
     * primaryVariant, secondary, secondaryVariant and onBackground differ between the two, so edit
     * both when changing a shared role.
     */
    public static final Colors darkColors = new Colors(
        ColorKt.Color(4294925824L),
        ColorKt.Color(4294967295L),
        ColorKt.Color(4285401814L),
        ColorKt.Color(4294306814L),
        ColorKt.Color(4294309365L),
        ColorKt.Color(4294967295L),
        ColorKt.Color(4289003520L),
        ColorKt.Color(4294967295L),
        ColorKt.Color(4294967295L),
        ColorKt.Color(4294926079L),
        ColorKt.Color(4278190080L),
        ColorKt.Color(4294967295L),
        true
    );

    public static final Colors lightColors = new Colors(
        ColorKt.Color(4285401814L),
        ColorKt.Color(4294925824L),
        ColorKt.Color(4294925824L),
        ColorKt.Color(4293250813L),
        ColorKt.Color(4294309365L),
        ColorKt.Color(4294967295L),
        ColorKt.Color(4289003520L),
        ColorKt.Color(4294967295L),
        ColorKt.Color(4294967295L),
        ColorKt.Color(4294925824L),
        ColorKt.Color(4278190080L),
        ColorKt.Color(4294967295L),
        true
    );
}
