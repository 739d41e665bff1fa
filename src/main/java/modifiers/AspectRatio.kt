package modifiers

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Takes the full width and a height that keeps the given width-over-height ratio. */
fun Modifier.aspectRatioSizeModifier(ratio: Float): Modifier = fillMaxWidth().aspectRatio(ratio)
