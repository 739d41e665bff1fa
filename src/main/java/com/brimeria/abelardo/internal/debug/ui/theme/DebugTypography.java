package com.brimeria.abelardo.internal.debug.ui.theme;

import androidx.compose.material.y2_2;
import androidx.compose.ui.text.font.h_2;
import androidx.compose.ui.text.font.l_2;
import androidx.compose.ui.text.font.v_2;
import androidx.compose.ui.text.h0_2;

public abstract class DebugTypography {

    public static final y2_2 typography;

    static {
        h_2 fontFamily = l_2.d;
        // Only the ninth argument supplies a style. Every other style argument is passed as null.
        y2_2 typography2 = new y2_2(null, null, null, null, null, null, null, null, new h0_2(0L, rt.a_2.R(16), v_2.l, fontFamily, 262105), null, null, 15871);
        typography = typography2;
    }
}
