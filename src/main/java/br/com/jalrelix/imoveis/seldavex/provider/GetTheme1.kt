/*
 * Invoking this composable runs the stored content directly and adds no theme of its own.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable

class GetTheme1(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
