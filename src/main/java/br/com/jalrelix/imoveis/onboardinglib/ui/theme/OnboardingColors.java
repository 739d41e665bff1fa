package br.com.jalrelix.imoveis.onboardinglib.ui.theme;

import androidx.compose.material.v_2;
import androidx.compose.ui.graphics.d0_2;

/**
 * Palette for onboarding screens, built once when the class loads and shared by every caller.
 */
public abstract class OnboardingColors {
    public static final v_2 colors;

    static {
        long l = androidx.compose.ui.graphics.v_2.e;
        long c = d0_2.c(1929338368);
        long d = d0_2.d(4294307070L);
        long d1 = d0_2.d(4282861383L);
        long d2 = d0_2.d(4292269782L);
        long d3 = d0_2.d(4285558896L);
        // Arguments are positional. Swapping two of the long values still compiles but changes the
        // palette. l fills two slots.
        colors = new v_2(d0_2.d(4285401814L), d0_2.d(4282253437L), d0_2.d(4294925824L), c, d0_2.d(4294309365L), l, d0_2.d(4289003520L), d, d1, d2, d3, l, true);
    }
}
