/*
 * Defines the app's palette as static constants. Each long literal goes through Compose's Color
 * factory, which returns the color packed into a long. Because of this, the fields are plain longs
 * rather than Color objects.
 */
package com.jalderex.filter.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AppColors {
    public static final long primary = ColorKt.Color(4285401814L);
    public static final long surface = ColorKt.Color(4285558896L);
    public static final long onPrimary = ColorKt.Color(4278223509L);
    public static final long error = ColorKt.Color(4278211943L);
    public static final long muted = ColorKt.Color(4291810525L);
    public static final long secondary = ColorKt.Color(4282861383L);
    public static final long background = ColorKt.Color(4282139731L);
    /**
     * This argument is an int literal rather than a long, so Java widens it to long before the
     * call.
     */
    public static final long divider = ColorKt.Color(1711309461);
    public static final long highlight = ColorKt.Color(4294572537L);
    public static final long success = ColorKt.Color(4282664004L);
    public static final long info = ColorKt.Color(4279901475L);
    public static final long tertiary = ColorKt.Color(4285493103L);

    static {
        ColorKt.Color(4290479868L);
        ColorKt.Color(4284612846L);
        ColorKt.Color(4278442693L);
        ColorKt.Color(4282139731L);
        ColorKt.Color(4284377730L);
        ColorKt.Color(4294961888L);
    }
}
