package banner.style

import androidx.compose.runtime.Composable

/** A checkbox look: gives the [Style] the checkbox draws with, read during composition. */
interface CheckboxStyle {
    @Composable
    fun getStyle(): Style
}
