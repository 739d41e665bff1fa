package inputstyle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import border.Border
import border.BorderWidth
import com.brimeria.designsystem.foundation.DesignSystemLocals
import inputcolors.InputTextColors

/**
 * The look of the design system's text input, resolved during composition. The companion is the
 * default style: neutral colours of the active (light or dark) scheme, with the scheme's primary
 * colour on the focused border.
 */
interface InputTextStyle {
    @Composable
    fun resolve(): InputTextStyleValues

    companion object Default : InputTextStyle {
        @Composable
        override fun resolve(): InputTextStyleValues {
            val scheme = if (DesignSystemLocals.isDarkTheme.current) DesignSystemLocals.darkColorScheme.current else DesignSystemLocals.lightColorScheme.current
            val spacing = DesignSystemLocals.spacing.current
            val neutral = scheme.neutral
            return InputTextStyleValues(
                colors = InputTextColors(
                    textColor = neutral.strong,
                    disabledTextColor = neutral.disabledContent,
                    containerColor = neutral.surface,
                    disabledContainerColor = neutral.disabled,
                    errorContainerColor = neutral.surface,
                    errorColor = scheme.feedback.error.main,
                    indicatorColor = neutral.border,
                    focusedIndicatorColor = scheme.primary.main,
                    filledIndicatorColor = neutral.medium,
                    disabledIndicatorColor = neutral.disabled,
                    placeholderColor = neutral.medium,
                    disabledPlaceholderColor = neutral.disabledContent,
                    labelColor = neutral.strong,
                    supportColor = neutral.secondary
                ),
                textStyle = DesignSystemLocals.typography.current.secondary.body.medium.regular,
                contentPadding = PaddingValues(horizontal = spacing.spacing2, vertical = spacing.spacing15),
                iconPadding = spacing.spacing1,
                iconSize = 20.dp,
                cornerRadius = Border.radius,
                borderWidth = BorderWidth.Thin,
                bottomPadding = spacing.spacing1
            )
        }
    }
}

/** The resolved values of an [InputTextStyle]. */
data class InputTextStyleValues(
    val colors: InputTextColors,
    val textStyle: TextStyle,
    val contentPadding: PaddingValues,
    val iconPadding: Dp,
    val iconSize: Dp,
    val cornerRadius: Dp,
    val borderWidth: Dp,
    val bottomPadding: Dp
)
