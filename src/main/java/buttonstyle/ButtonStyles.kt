package buttonstyle

import androidx.compose.ui.graphics.Color
import colors.ButtonColors
import colors.Colors

private val brand = Color(0xFFFF5E00)
private val disabled = Color(0xFFD6D6D6)

/** The primary button with the design system's own colours. */
object DefaultButtonStyle : ButtonColors()

/** The primary button drawn light: white fill, brand text and border. */
object InvertedButtonStyle : ButtonColors(
    Colors(Color.White, brand, brand, Color(0xFFFFEFE5), brand, disabled, Color.White, disabled)
)

/** The primary button drawn in the brand colour with white text. */
object HighlightedButtonStyle : ButtonColors(
    Colors(brand, Color.White, brand, Color(0xFFCC4B00), Color(0xFFCC4B00), disabled, Color.White, disabled)
)
