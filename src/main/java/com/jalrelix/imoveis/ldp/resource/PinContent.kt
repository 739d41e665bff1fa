/*
 * Holds a formatted value and triangle offset so the provider's Pin can be passed as a composable
 * lambda.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable

internal class PinContent(
    private val resources: LDPComposableResourceProviderImpl,
    private val currentValueFormatted: String,
    private val triangleOffset: Float,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() =
        resources.Pin(currentValueFormatted, triangleOffset)
}
