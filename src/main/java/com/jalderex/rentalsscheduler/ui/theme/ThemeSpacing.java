/*
 * Text sizes as sp values packed into longs by getSp: 14, 16, 20 and 24 are kept in fields, and
 * ThemeTypography reads spacing16 for its body size.
 */
package com.jalderex.rentalsscheduler.ui.theme;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class ThemeSpacing {
    public static final long spacing14;
    public static final long spacing16;
    public static final long spacing20;
    public static final long spacing24;

    static {
        TextUnitKt.getSp(12);
        spacing14 = TextUnitKt.getSp(14);
        spacing16 = TextUnitKt.getSp(16);
        spacing20 = TextUnitKt.getSp(20);
        spacing24 = TextUnitKt.getSp(24);
        TextUnitKt.getSp(32);
        TextUnitKt.getSp(48);
    }
}
