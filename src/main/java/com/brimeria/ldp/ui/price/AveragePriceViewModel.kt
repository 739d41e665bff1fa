package com.brimeria.ldp.ui.price

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.ext.formatCurrency
import com.jalderex.core.domain.entity.filters.BusinessType
import com.jalrelix.imoveis.ldp.usecase.LDPAveragePriceCollector
import com.jalrelix.imoveis.ldp.resource.LdpAnalyticsTracker
import com.jalrelix.imoveis.ldp.usecase.FetchAveragePriceDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class AveragePriceViewModel(
    private val fetchAveragePriceUseCase: FetchAveragePriceDependencies,
    internal val analytics: LdpAnalyticsTracker
) : ViewModel() {
    /**
     * Starts as AveragePriceStateEmpty so collectors of state get a value before any result
     * arrives; only this class can write it.
     */
    internal val mutableAveragePriceState = MutableStateFlow<AveragePriceState>(AveragePriceStateEmpty)
    val state = mutableAveragePriceState.asStateFlow()

    /**
     * Requests the listing's price range; only SALE asks for sale prices, the other types for
     * rental ones. [priceText] is the listing's own price, shown as the current value.
     */
    fun fetchAveragePrice(listingId: String, businessType: LDPBusinessType, priceText: String?) {
        val type = if (businessType == LDPBusinessType.SALE) BusinessType.SALE else BusinessType.RENTAL
        val prices = flow {
            fetchAveragePriceUseCase.fetchAveragePriceInteractor.fetchAveragePrice(listingId, type)
                .collect(LDPAveragePriceCollector(this))
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (FilteredPriceFlow(prices, this@AveragePriceViewModel, listingId, businessType, priceText) as Flow<AveragePriceState>)
                .catch(AveragePriceViewModelFetchAveragePrice3(this@AveragePriceViewModel, listingId, businessType))
                .collect { AveragePriceViewModelFetchAveragePrice2(this@AveragePriceViewModel)(it) }
        }
    }

    /** A price of the range as the thermometer shows it: whole reais, "R$ 1.501" for 1500.6. */
    fun formatValue(value: Float): String = value.toString().formatCurrency() ?: ""
}
