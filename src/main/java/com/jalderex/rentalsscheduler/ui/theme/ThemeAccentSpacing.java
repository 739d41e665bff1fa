package com.jalderex.rentalsscheduler.ui.theme;

public abstract class ThemeAccentSpacing {
    /**
     * Uses the same argument as ThemeSpacing.spacing16 but is computed separately.
     */
    public static final long spacing = rt.a_2.R(16);
}
