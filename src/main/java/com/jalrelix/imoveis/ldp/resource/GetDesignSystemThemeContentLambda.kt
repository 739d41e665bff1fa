/*
 * Adapts an existing composable lambda to this class type by calling it unchanged on each
 * invocation.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable

internal class GetDesignSystemThemeContentLambda(
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }

}
