package com.brimeria.abelardo.internal.debug.ui.theme;

import androidx.compose.ui.graphics.d0_2;

public abstract class DebugColors {

    /**
     * Packed color values, fixed once in the static initializer below.
     */
    public static final long primaryColor;
    public static final long secondaryColor;

    static {
        d0_2.d(4281794739L);
        primaryColor = d0_2.e(110, 10, 214);
        secondaryColor = d0_2.d(4278442693L);
    }
}
