/*
 * Builds the Material Shapes once: small and medium both come from CornerShapes.rounded(4), and
 * large comes from roundedInt(0).
 */
package br.com.jalrelix.imoveis.onboardinglib.ui.theme;

import androidx.compose.material.Shapes;

import shape.CornerShapes;

public abstract class OnboardingShapes {
    public static final Shapes shapes;

    static {
        float f = (float) 4;
        shapes = new Shapes(CornerShapes.rounded(f), CornerShapes.rounded(f), CornerShapes.roundedInt(0));
    }
}
