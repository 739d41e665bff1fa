/*
 * Computes two Compose colours once, in the static initializer, and stores each as the packed long
 * that the Color helpers return.
 */
package com.brimeria.abelardo.internal.debug.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class DebugColors {

    public static final long primaryColor;
    public static final long secondaryColor;

    static {
        ColorKt.Color(4281794739L);
        primaryColor = ColorKt.Color(110, 10, 214, 255);
        secondaryColor = ColorKt.Color(4278442693L);
    }
}
