/*
 * Named theme colors, each stored as the packed long that Compose uses for a color and computed
 * once when the class loads. AppTypography reads onPrimary and error from here.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AppColors {
    static {
        ColorKt.Color(4285558896L);
        ColorKt.Color(4291598592L);
        ColorKt.Color(4280326884L);
        ColorKt.Color(4279901475L);
        ColorKt.Color(4282976141L);
    }

    /**
     * The fields are raw long values and not Color objects, so pass them where Compose expects a
     * packed color value.
     */
    public static final long primary = ColorKt.Color(4283236979L);
    public static final long primaryVariant = ColorKt.Color(4287431238L);
    public static final long secondary = ColorKt.Color(4289083136L);
    public static final long surface = ColorKt.Color(4282861383L);
    public static final long error = ColorKt.Color(4284377730L);
    public static final long onPrimary = ColorKt.Color(4282139731L);
    public static final long onSecondary = ColorKt.Color(4292058417L);
    public static final long onBackground = ColorKt.Color(4294306814L);
    public static final long onSurface = ColorKt.Color(4280325984L);
    public static final long background = ColorKt.Color(4282664004L);
}
