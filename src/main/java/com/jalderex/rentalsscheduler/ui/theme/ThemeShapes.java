package com.jalderex.rentalsscheduler.ui.theme;

import androidx.compose.material.e2_2;

public abstract class ThemeShapes {
    public static final e2_2 shapes;

    static {
        // Three sizes are passed in ascending order: 4, then 8, then 10.
        shapes = new e2_2(b0.e_2.a(4), b0.e_2.a(8), b0.e_2.a(10));
    }
}
