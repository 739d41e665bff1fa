package style

import androidx.compose.runtime.Composable

/** Gives the [Style] of a component variant, read during composition. */
interface StyleProvider {
    @Composable
    fun provides(): Style
}
