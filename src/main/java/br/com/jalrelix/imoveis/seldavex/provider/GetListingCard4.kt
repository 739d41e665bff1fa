/*
 * Invoking this composable draws the stored contact section with a bare Modifier, so no caller
 * modifier reaches it.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class GetListingCard4(
    private val contactSection: @Composable (Modifier) -> Unit
) {
    @Composable
    operator fun invoke() {
        contactSection(Modifier)
    }
}
