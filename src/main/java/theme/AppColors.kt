package theme

import androidx.compose.ui.graphics.Color

/** Fixed colours of the app's round buttons, outside the design system theme. */
object AppColors {
    /** Light grey outline, visible on white and on the listing photos. */
    val border = Color(0xFFD6D6D6)
}
