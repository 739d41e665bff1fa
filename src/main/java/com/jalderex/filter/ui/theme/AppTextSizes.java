/*
 * Fixes five text sizes of 14, 16, 20, 24 and 32 sp, each one packed by Compose's getSp into a
 * long TextUnit.
 */
package com.jalderex.filter.ui.theme;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class AppTextSizes {
    public static final long textSizeSmall = TextUnitKt.getSp(14);
    public static final long textSizeMedium = TextUnitKt.getSp(16);
    public static final long textSizeLarge = TextUnitKt.getSp(20);
    public static final long textSizeXLarge = TextUnitKt.getSp(24);
    public static final long textSizeXXLarge = TextUnitKt.getSp(32);
}
