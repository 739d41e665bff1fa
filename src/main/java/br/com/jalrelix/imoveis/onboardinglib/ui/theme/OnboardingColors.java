/*
 * Builds one light Material Colors palette once, at class load, from fixed ARGB values. The same
 * value l fills both the surface and the onError slots, and the true flag marks the palette as
 * light.
 */
package br.com.jalrelix.imoveis.onboardinglib.ui.theme;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.ColorKt;

public abstract class OnboardingColors {
    public static final Colors colors;

    static {
        long l = ColorKt.Color(4294967295L);
        long c = ColorKt.Color(1929338368);
        long d = ColorKt.Color(4294307070L);
        long d1 = ColorKt.Color(4282861383L);
        long d2 = ColorKt.Color(4292269782L);
        long d3 = ColorKt.Color(4285558896L);
        colors = new Colors(ColorKt.Color(4285401814L), ColorKt.Color(4282253437L), ColorKt.Color(4294925824L), c, ColorKt.Color(4294309365L), l, ColorKt.Color(4289003520L), d, d1, d2, d3, l, true, null);
    }
}
