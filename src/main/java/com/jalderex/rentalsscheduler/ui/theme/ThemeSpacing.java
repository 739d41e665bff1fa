package com.jalderex.rentalsscheduler.ui.theme;

public abstract class ThemeSpacing {
    public static final long spacing14;
    public static final long spacing16;
    public static final long spacing20;
    public static final long spacing24;

    static {
        // The results for 12, 32 and 48 are discarded; only the four fields keep a value.
        rt.a_2.R(12);
        spacing14 = rt.a_2.R(14);
        spacing16 = rt.a_2.R(16);
        spacing20 = rt.a_2.R(20);
        spacing24 = rt.a_2.R(24);
        rt.a_2.R(32);
        rt.a_2.R(48);
    }
}
