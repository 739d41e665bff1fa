package br.com.jalrelix.imoveis.onboardinglib.ui.theme;

import androidx.compose.material.y2_2;
import androidx.compose.ui.text.font.h_2;
import androidx.compose.ui.text.font.l_2;
import androidx.compose.ui.text.font.v_2;
import androidx.compose.ui.text.h0_2;

import fonts.FontSizes;

/**
 * Typography that sets a single text style. Every other slot is left to its default.
 */
public abstract class OnboardingTypography {
    public static final y2_2 typography;

    static {
        h_2 fontFamily = l_2.d;
        v_2 fontWeight = v_2.l;
        long fontSize = FontSizes.defaultSize;
        // Only size, weight and family are given. Zero and null arguments leave the other style
        // fields unset.
        h0_2 textStyle = new h0_2(0L, fontSize, fontWeight, fontFamily, 0L, null, 0, 0L, 16777177);
        // textStyle is the only non-null style passed, so every other slot keeps its default.
        typography = new y2_2(null, null, null, null, null, null, null, null, textStyle, null, null, 15871);
    }
}
