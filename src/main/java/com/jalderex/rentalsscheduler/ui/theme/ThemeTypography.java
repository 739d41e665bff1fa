package com.jalderex.rentalsscheduler.ui.theme;

import androidx.compose.material.y2_2;
import androidx.compose.ui.text.font.d0_2;
import androidx.compose.ui.text.font.h_2;
import androidx.compose.ui.text.font.l_2;
import androidx.compose.ui.text.font.o_2;
import androidx.compose.ui.text.font.v_2;
import androidx.compose.ui.text.h0_2;

import app.resources.FontIds;

public abstract class ThemeTypography {
    public static final y2_2 typography;

    static {
        h_2 headerFamily = l_2.d;
        v_2 fontWeight = v_2.l;
        long headerSize = rt.a_2.R(16);
        // The last argument is 16777177 here and 16777176 for bodyStyle, which differs in also
        // passing a color instead of 0L.
        h0_2 headerStyle = new h0_2(0L, headerSize, fontWeight, headerFamily, 0L, null, 0, 0L, 16777177);

        o_2 fontFamily = d0_2.b(d0_2.a(FontIds.roboto_regular, null, 0, 14));
        v_2 bodyWeight = v_2.h;
        // Body text size reuses spacing16, so changing that spacing also resizes body text.
        long bodySize = ThemeSpacing.spacing16;
        long color = androidx.compose.ui.graphics.v_2.e;
        h0_2 bodyStyle = new h0_2(color, bodySize, bodyWeight, fontFamily, 0L, null, 0, 0L, 16777176);

        // Only two slots are filled, headerStyle then bodyStyle; every other slot is null.
        typography = new y2_2(null, null, null,
                null, null, null,
                null, null, headerStyle, bodyStyle, null, 13823);
    }
}
