package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The back arrow of the app bars, mirrored in right-to-left layouts. */
object BackArrowIcon {
    fun imageVector(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
