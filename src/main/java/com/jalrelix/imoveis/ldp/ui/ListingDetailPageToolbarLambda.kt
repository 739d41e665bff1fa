/*
 * Emits no UI, because its composable invoke has an empty body.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.Composable

object ListingDetailPageToolbarLambda {
    @Composable
    operator fun invoke() {
    }
}
