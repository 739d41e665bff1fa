package mo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttonsize.ButtonSizeScope
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography

/** Text style, padding and icon metrics of a button size. */
data class ButtonSizeConfig(
    val textStyle: TextStyle,
    val padding: PaddingValues,
    val iconSize: Dp,
    val iconSpacing: Dp,
)

/** A button size; each one gives its values from the current composition. */
abstract class ButtonSize {
    @Composable
    abstract fun provides(): ButtonSizeConfig
}

/** Builds a size's values: the shared defaults, adjusted by the size's block. */
object ButtonSizeProvider {
    @Composable
    fun resolve(block: @Composable (ButtonSizeScope, ButtonSizeConfig) -> ButtonSizeConfig): ButtonSizeConfig {
        val spacing = LocalSpacing.current
        val defaults = ButtonSizeConfig(
            textStyle = LocalTypography.current.secondary.body.medium.regular,
            padding = PaddingValues(horizontal = spacing.spacing2, vertical = spacing.spacing1),
            iconSize = 16.dp,
            iconSpacing = spacing.spacing1,
        )
        return block(ButtonSizeScope, defaults)
    }
}
