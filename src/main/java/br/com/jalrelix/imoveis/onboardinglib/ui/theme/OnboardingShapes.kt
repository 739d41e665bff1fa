package br.com.jalrelix.imoveis.onboardinglib.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * The first two shapes share the same corner of 4; the third has square corners.
 */
object OnboardingShapes {
    val shapes = Shapes(RoundedCornerShape(4.dp), RoundedCornerShape(4.dp), RoundedCornerShape(0))
}
