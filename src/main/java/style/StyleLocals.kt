package style

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.ColorScheme

/** The link colors in effect; unspecified colors leave the text's own color. */
object StyleLocals {
    val LocalLinkColors = staticCompositionLocalOf {
        ColorScheme(Color.Unspecified, Color.Unspecified, Color.Unspecified)
    }

    @OptIn(InternalComposeApi::class)
    fun current(composer: Composer): ColorScheme = composer.consume(LocalLinkColors)
}
