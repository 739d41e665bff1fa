package com.jalderex.filter.ui.theme;

public abstract class AppTextSizes {
    /**
     * Sizes rise 14, 16, 20, 24, 32; AppTypography builds its styles from these.
     */
    public static final long textSizeSmall = rt.a_2.R(14);
    public static final long textSizeMedium = rt.a_2.R(16);
    public static final long textSizeLarge = rt.a_2.R(20);
    public static final long textSizeXLarge = rt.a_2.R(24);
    public static final long textSizeXXLarge = rt.a_2.R(32);
}
