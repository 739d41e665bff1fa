package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Corner shapes of the app's buttons. */
object ButtonShapes {
    val radiusXl = RoundedCornerShape(24.dp)
}
