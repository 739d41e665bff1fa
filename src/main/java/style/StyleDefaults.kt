/*
 * Gives the default button colours, read from the design system theme in effect, and wraps a given
 * style in each of the four variant providers. The colours are read during composition, so callers
 * must be composable; StyleScope.currentColors returns them, so variants that start from
 * currentColors share these defaults.
 */
package style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import colors.Colors
import com.brimeria.designsystem.components.zap.button.LinkStyleProvider
import com.brimeria.designsystem.components.zap.button.PrimaryStyleProvider
import com.brimeria.designsystem.components.zap.button.SecondaryStyleProvider
import com.brimeria.designsystem.components.zap.button.TertiaryStyleProvider
import theme.currentTheme

/** Default button colours and the four button variants built on them. */
object StyleDefaults : StyleScope() {
    /** Transparent container and border; content in the scheme's primary colour, greyed when disabled. */
    @Composable
    fun colors(): Colors {
        // Rebuilt from the light or dark scheme on each call, so the colours follow a theme
        // switch.
        val palette = currentTheme().palette
        // Only a disabled button gets a filled container (palette.background); enabled and pressed
        // containers stay transparent.
        return Colors(
            containerColor = Color.Transparent,
            contentColor = palette.primary,
            borderColor = Color.Transparent,
            pressedContainerColor = Color.Transparent,
            pressedBorderColor = Color.Transparent,
            disabledContainerColor = palette.background,
            disabledContentColor = palette.border,
            disabledBorderColor = Color.Transparent,
        )
    }

    /**
     * Each variant wraps the given style, as is, in its provider, which is itself a Style.
     */
    @Composable
    fun primary(style: Style): Style = PrimaryStyleProvider(style)

    @Composable
    fun secondary(style: Style): Style = SecondaryStyleProvider(style)

    @Composable
    fun tertiary(style: Style): Style = TertiaryStyleProvider(style)

    @Composable
    fun link(style: Style): Style = LinkStyleProvider(style)
}
