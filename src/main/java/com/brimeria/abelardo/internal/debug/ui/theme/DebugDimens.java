package com.brimeria.abelardo.internal.debug.ui.theme;

import androidx.compose.material.e2_2;

import b0.e_2;

public abstract class DebugDimens {

    public static final e2_2 dimens;

    static {
        float f2 = 4;
        // The first two arguments are built from 4 and the third from 0.
        e2_2 shapes = new e2_2(e_2.a(f2), e_2.a(f2), e_2.a(0));
        dimens = shapes;
    }
}
