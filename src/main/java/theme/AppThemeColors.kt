package theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * The app's Material colours, handed to the transaction screens (proposal, rentals scheduler) that
 * the listing page opens: the brand orange as primary (guessed from buttonstyle's brand colour).
 */
val appColors: Colors = lightColors(
    primary = Color(0xFFFF5E00),
    primaryVariant = Color(0xFFCC4B00),
    secondary = Color(0xFFFF5E00),
    onPrimary = Color.White,
    onSecondary = Color.White,
)
