package colorstate

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.state2.ErrorState
import app.state2.ViewState
import inputcolors.InputTextColors

/**
 * The border colour of a text input: the error colour in ErrorState, the focused colour while the
 * field has focus, the filled colour once it holds text, else the resting colour.
 */
@Composable
fun InputTextColors.indicatorColor(text: String, state: ViewState, interactionSource: InteractionSource): Color {
    val focused = interactionSource.collectIsFocusedAsState().value
    return when {
        state is ErrorState -> errorColor
        focused -> focusedIndicatorColor
        text.isNotEmpty() -> filledIndicatorColor
        else -> indicatorColor
    }
}
