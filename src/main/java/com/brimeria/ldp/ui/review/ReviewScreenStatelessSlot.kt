package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Empty composable content of the stateless review screen; it emits nothing. */
object ReviewScreenStatelessSlot {
    /**
     * Returns Unit without emitting, so it takes no space in the parent layout.
     */
    @Composable
    operator fun invoke(modifier: Modifier) = Unit
}

/** The slot as a composable lambda, the form ReviewComposableSingletons hands to Compose. */
val reviewScreenStatelessLambda: @Composable (Modifier) -> Unit = { ReviewScreenStatelessSlot(it) }
