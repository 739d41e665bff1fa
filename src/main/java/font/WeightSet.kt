package font

import androidx.compose.ui.text.font.FontWeight

/**
 * Weight Set
 */
data class WeightSet(
    val light: FontWeight = FontWeight.Light,
    val regular: FontWeight = FontWeight.Normal,
    val semiBold: FontWeight = FontWeight.SemiBold,
    val bold: FontWeight = FontWeight.Bold
)
