package com.brimeria.lead.ui

import androidx.compose.runtime.Composable

/**
 * Stateless singleton; invoking it emits no UI and reads no locals.
 */
internal object LoadingScreenContentLambda {
        // Renders nothing.
        @Composable
        operator fun invoke() {
        }
}
