package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and gaps of the feedback screens (an image, a title, a description and a button). */
class FeedbackDimens(
    val imageSize: Dp = 120.dp,
    val textSpacing: Dp = 16.dp,
    val horizontalSpacing: Dp = 24.dp,
    val buttonSpacing: Dp = 24.dp,
)

private val feedbackDimens = FeedbackDimens()

@Composable @ReadOnlyComposable
fun dimens(): FeedbackDimens = feedbackDimens
