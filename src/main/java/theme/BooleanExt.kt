package theme

import android.view.View
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.foundation.ColorSchemeProvider
import com.brimeria.designsystem.foundation.LocalDarkColorsScheme
import com.brimeria.designsystem.foundation.LocalDarkTheme
import com.brimeria.designsystem.foundation.LocalIcons
import com.brimeria.designsystem.foundation.LocalLightColorsScheme
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypographySet
import com.brimeria.designsystem.foundation.typography.Typography
import androidx.viewbinding.ViewBindings

/*
 * Short readers of the design system's locals: the colour scheme of the current (light or dark)
 * theme, the text styles and the spacing scale. Each name reads as a property or a call.
 */
val colors: ColorSchemeProvider
    @Composable @ReadOnlyComposable
    get() = if (LocalDarkTheme.current) LocalDarkColorsScheme.current else LocalLightColorsScheme.current

@Composable @ReadOnlyComposable
fun colors(): ColorSchemeProvider = colors

val typography: Typography
    @Composable @ReadOnlyComposable
    get() = LocalTypographySet.current.secondary

@Composable @ReadOnlyComposable
fun typography(): Typography = typography

val spacing: spacing.Spacing
    @Composable @ReadOnlyComposable
    get() = LocalSpacing.current

@Composable @ReadOnlyComposable
fun spacing(): spacing.Spacing = spacing

/** The theme's colours, text styles, spacing and icons under one name, as in AppTheme.colors. */
object AppTheme {
    val colors: ColorSchemeProvider
        @Composable @ReadOnlyComposable
        get() = theme.colors

    val typography: Typography
        @Composable @ReadOnlyComposable
        get() = theme.typography

    val spacing: spacing.Spacing
        @Composable @ReadOnlyComposable
        get() = theme.spacing

    val icons: icons.Theme
        @Composable @ReadOnlyComposable
        get() = LocalIcons.current
}

/** The view with [id] among the children of [rootView], or null (used by the view bindings). */
fun <T : View> findChildView(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

/** Spacing between neighbouring action buttons. */
object AppSpacing {
    val buttonGap = 8.dp
}
