/*
 * One spacing constant, 16 sp, packed into a long by getSp.
 */
package com.jalderex.rentalsscheduler.ui.theme;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class ThemeAccentSpacing {
    public static final long spacing = TextUnitKt.getSp(16);
}
