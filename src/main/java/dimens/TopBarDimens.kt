package dimens

import androidx.compose.ui.unit.dp

/**
 * Sizes of the app's top bar and its logo.
 */
object TopBarDimens {
    val TopBarElevation = 4.dp
    val TopBarPadding = 8.dp
    val LogoHeight = 24.dp
    val LogoWidth = 96.dp
}
