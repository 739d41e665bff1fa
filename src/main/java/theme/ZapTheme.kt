package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.foundation.ColorSchemeProvider
import com.brimeria.designsystem.foundation.LocalIcons
import icons.Theme as IconSet

/** The design system theme in effect: its colour scheme (light or dark) and its icons. */
object ZapTheme {
    val colorScheme: ColorSchemeProvider
        @Composable @ReadOnlyComposable
        get() = colors

    val icons: IconSet
        @Composable @ReadOnlyComposable
        get() = LocalIcons.current
}
