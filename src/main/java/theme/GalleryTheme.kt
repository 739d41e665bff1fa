package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** Dark veil behind the "more photos" tile of the gallery, so its white text stays readable. */
val MoreImagesBackgroundColor = Color(0x99000000)

/** Title size of the "more photos" tile. */
val PreviewTitleFontSize = 16.sp

/** Dots of the pages not shown, on the photos. */
val UnselectedIndicatorColor = Color(0x80FFFFFF)
