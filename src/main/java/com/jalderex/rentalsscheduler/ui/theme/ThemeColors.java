package com.jalderex.rentalsscheduler.ui.theme;

import androidx.compose.ui.graphics.d0_2;

public abstract class ThemeColors {
    /**
     * Both colors are computed once at class load and kept as plain long values.
     */
    public static final long colorPrimary = d0_2.d(4292269782L);
    public static final long colorSecondary = d0_2.d(4285558896L);
}
