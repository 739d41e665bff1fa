package tokens

import androidx.compose.ui.unit.dp

/** Sizes of the listing card's buttons. */
object Dimens {
    val cornerRadius = 8.dp
    val contactButtonSpacing = 8.dp
    val whatsAppButtonCorner = 8.dp
    val favoriteButtonSize = 40.dp
}

/** Extra-large gap between the items of a horizontal list and around it. */
val GapXl = 24.dp
