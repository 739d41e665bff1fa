/*
 * Suspend callback that writes each received state into the view model's mutable average-price
 * state.
 */
package com.brimeria.ldp.ui.price

internal class AveragePriceViewModelFetchAveragePrice2(
    private val viewModel: AveragePriceViewModel,
) : suspend (AveragePriceState) -> Unit {
    override suspend fun invoke(input: AveragePriceState) {
        viewModel.mutableAveragePriceState.value = input
    }
}
