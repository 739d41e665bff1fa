package font

import androidx.compose.ui.text.font.FontWeight

/**
 * Weight Set
 */
data class WeightSet(
    val light: FontWeight = FontWeight.k,
    val regular: FontWeight = FontWeight.l,
    val semiBold: FontWeight = FontWeight.m,
    val bold: FontWeight = FontWeight.o
)
