package com.brimeria.ldp.ui.price

import androidx.lifecycle.ViewModel
import com.jalrelix.imoveis.ldp.resource.LdpAnalyticsTracker
import com.jalrelix.imoveis.ldp.usecase.FetchAveragePriceDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AveragePriceViewModel(
    private val fetchAveragePriceUseCase: FetchAveragePriceDependencies,
    internal val analytics: LdpAnalyticsTracker
) : ViewModel() {
    /**
     * Starts as AveragePriceStateEmpty so collectors of state get a value before any result
     * arrives; only this class can write it.
     */
    private val mutableState = MutableStateFlow<AveragePriceState>(AveragePriceStateEmpty)
    val state = mutableState.asStateFlow()
}
