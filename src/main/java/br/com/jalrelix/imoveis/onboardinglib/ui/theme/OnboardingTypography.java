/*
 * Builds a Material Typography once in which only body1 is set, to a TextStyle with the default
 * font family, normal weight and FontSizes.defaultSize. Every other argument is passed as null,
 * and the trailing integer on each constructor marks those arguments so the library defaults fill
 * them.
 */
package br.com.jalrelix.imoveis.onboardinglib.ui.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import fonts.FontSizes;

public abstract class OnboardingTypography {
    public static final Typography typography;

    static {
        FontFamily fontFamily = FontFamily.Companion.getDefault();
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        long fontSize = FontSizes.defaultSize;
        TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        typography = new Typography(null, null, null, null, null, null, null, null, null, textStyle, null, null, null, null, 15871, null);
    }
}
