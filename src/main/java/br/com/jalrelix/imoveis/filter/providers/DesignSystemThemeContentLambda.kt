/*
 * Wraps a composable lambda; invoking the wrapper emits the wrapped content unchanged, adding
 * nothing around it.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.runtime.Composable

@Suppress("UNUSED_PARAMETER")
private class DesignSystemThemeContentLambda(private val content: @Composable () -> Unit) {

    @Composable
    operator fun invoke(): Unit =
        content.invoke()
}
