package banner.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import checkbox.CheckboxColors
import theme.colors as schemeColors

/** Receiver of the blocks that adjust a checkbox style; gives the theme's checkbox colours. */
object StyleScope {
    /** Box in the scheme's primary colour on a surface card with a neutral outline. */
    @Composable
    fun colors(): CheckboxColors {
        val scheme = schemeColors
        val error = scheme.feedback.error
        return CheckboxColors(
            checkedCheckmarkColor = scheme.neutral.surface,
            uncheckedCheckmarkColor = Color.Transparent,
            checkedBoxColor = scheme.primary.main,
            uncheckedBoxColor = Color.Transparent,
            checkedBorderColor = scheme.primary.main,
            uncheckedBorderColor = scheme.neutral.medium,
            errorBorderColor = error.main,
            containerColor = scheme.neutral.surface,
            errorContainerColor = error.background,
            disabledContainerColor = scheme.neutral.disabled,
            containerBorderColor = scheme.neutral.border,
            errorContainerBorderColor = error.main,
            disabledContainerBorderColor = scheme.neutral.border,
            contentColor = scheme.neutral.strong,
            errorColor = error.main,
        )
    }
}
