/*
 * Wraps the given content in the provider's design system theme by passing it to
 * GetDesignSystemTheme each time this function object is invoked.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable

internal class GetDesignSystemThemeWrapperLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        resourceProvider.GetDesignSystemTheme(content)
    }

}
