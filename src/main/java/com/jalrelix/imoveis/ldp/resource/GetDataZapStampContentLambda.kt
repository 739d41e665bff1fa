/*
 * Captures a Stamp2 value and a text style, and renders them through the provider's
 * GetDataZapStamp whenever this composable function object is invoked.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.brimeria.ldp.entity.priceinfo.Stamp2

internal class GetDataZapStampContentLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val stamp: Stamp2,
    private val textStyle: TextStyle,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        resourceProvider.GetDataZapStamp(stamp, textStyle)
    }

}
