/*
 * Holds one badge text as a composable function object, and each invocation draws it through the
 * provider's Badge.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable

internal class BadgeContentLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        resourceProvider.Badge(text)
    }

}
