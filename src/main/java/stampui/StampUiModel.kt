package stampui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** What a listing stamp shows: its text and colour; corner radius and padding only when set. */
data class StampUiModel(
    val text: String,
    val color: Color,
    val cornerRadius: Dp? = null,
    val padding: Dp? = null,
)
