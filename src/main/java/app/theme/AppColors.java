package app.theme;

import androidx.compose.ui.graphics.d0_2;

/**
 * Static initializers run in textual order, so the block below runs before any field initializer.
 */
public abstract class AppColors {
    static {
        // These results are discarded; no field keeps them.
        d0_2.d(4285558896L);
        d0_2.d(4291598592L);
        d0_2.d(4280326884L);
        d0_2.d(4279901475L);
        d0_2.d(4282976141L);
    }

    public static final long primary = d0_2.d(4283236979L);
    public static final long primaryVariant = d0_2.d(4287431238L);
    public static final long secondary = d0_2.d(4289083136L);
    public static final long surface = d0_2.d(4282861383L);
    public static final long error = d0_2.d(4284377730L);
    public static final long onPrimary = d0_2.d(4282139731L);
    public static final long onSecondary = d0_2.d(4292058417L);
    public static final long onBackground = d0_2.d(4294306814L);
    public static final long onSurface = d0_2.d(4280325984L);
    public static final long background = d0_2.d(4282664004L);
}
