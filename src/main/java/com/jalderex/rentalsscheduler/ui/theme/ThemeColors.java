/*
 * Two theme colors, each converted once from a 32-bit color long by ColorKt.Color.
 */
package com.jalderex.rentalsscheduler.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
    public static final long colorPrimary = ColorKt.Color(4292269782L);
    public static final long colorSecondary = ColorKt.Color(4285558896L);
}
